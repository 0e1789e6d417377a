/*
 * Shows one story's title and text, taking the section name for the window title and a list
 * position from the launching intent.
 */
package com.obbevan.kathegalu.module.kathedetails;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbevan.kathegalu.R;
import com.obbevan.kathegalu.module.kathegalu.KatheObj;
import com.obbevan.kathegalu.module.kathegalu.KatheResponse;

/**
 * Shows the story at the "position" extra of the shared KatheResponse.katheList.
 */
public class KatheDetailsActivity extends Activity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_kathe)
    TextView tvKathe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kathe_details);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("selectedKatheType"));
        // Reads the static shared list rather than the intent, so the list must already hold the
        // story when this runs; a missing position falls back to 0.
        KatheObj katheObj = KatheResponse.katheList.get(getIntent().getIntExtra("position", 0));
        tvTitle.setText(katheObj.getTitle());
        tvKathe.setText(katheObj.getKathe());
    }
}
