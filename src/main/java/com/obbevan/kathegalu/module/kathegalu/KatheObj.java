/*
 * Carries one story with its optional section name and a favourite flag, and turns these into a
 * drawable id and a view visibility for a list row. Identity is the id alone, so equals and
 * hashCode agree, and a saved copy matches its fetched twin in lists and sets.
 */
package com.obbevan.kathegalu.module.kathegalu;

import android.text.TextUtils;
import android.view.View;

import com.obbevan.kathegalu.R;

/**
 * One story; two stories are equal when their ids match, so a saved copy finds its fetched twin.
 */
public class KatheObj {

    private int id;
    private String title;
    private String kathe;
    private String type;
    private boolean fav;

    public KatheObj(int id, String title, String kathe, String type, boolean fav) {
        this.id = id;
        this.title = title;
        this.kathe = kathe;
        this.type = type;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getKathe() {
        return kathe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    /**
     * Returns a drawable resource id for the row icon, not a boolean.
     */
    public int getFavImage() {
        return fav ? R.drawable.ic_fav : R.drawable.ic_not_fav;
    }

    public int isTypeEmpty() {
        // A null or empty type gives GONE, so a story parsed from JSON without a type field hides
        // its section label.
        return TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KatheObj && ((KatheObj) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
