/*
 * Shows the entry held in DetailsData's static fields on the details layout. Those fields must be
 * filled before this screen is created, since onCreate reads them only once.
 */
package com.live.ayatvpro.Activities;

import android.os.Bundle;
import android.widget.TextView;

import com.live.ayatvpro.R;

import unnamed.BaseActivity;
import unnamed.DetailsData;

/** The details of a single entry: its title, info and link. */
public class mDetails extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up, or findViewById finds
        // nothing.
        setContentView(R.layout.details);
        ((TextView) findViewById(R.id.details_title)).setText(DetailsData.title);
        ((TextView) findViewById(R.id.details_info)).setText(DetailsData.info);
        ((TextView) findViewById(R.id.details_link)).setText(DetailsData.link);
    }
}
