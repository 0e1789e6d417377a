package com.obbevan.kathegalu.module.kathegalu;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer; katheList is the one list that the screens show.
 */
public class KatheResponse {

    /**
     * Static and shared between screens. KatheDetailsActivity indexes it by the tapped position.
     */
    public static List<KatheObj> katheList = new ArrayList<>();

    private List<KatheObj> data;

    public List<KatheObj> getData() {
        return data;
    }
}
