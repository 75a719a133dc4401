/*
 * Shows the splash icon while the startup request runs. One remote fetch starts with a result
 * listener that wraps the startup process and an IndexedTask with code 9 for when it finishes.
 * Meanwhile two one-second linear animators drive two icon properties from 0 to 1.
 */
package com.live.ayatvpro.Activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.live.ayatvpro.R;

import unnamed.BaseActivity;
import unnamed.IndexedTask;
import unnamed.RemoteRequest;
import unnamed.SplashAnimatorListener;
import unnamed.StartupProcess;
import unnamed.StartupResultListener;
import unnamed.StringCodec;

public class Splash extends BaseActivity {
    public ImageView icon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        icon = findViewById(R.id.splash_icon);
        StartupProcess startup = new StartupProcess(this);
        IndexedTask onFinished = new IndexedTask(startup, 9);
        new RemoteRequest(startup.activity).fetch(StringCodec.decode(""), new StartupResultListener(startup, onFinished));

        ObjectAnimator animation = new ObjectAnimator();
        ObjectAnimator animation2 = new ObjectAnimator();
        animation.setTarget(icon);
        animation.setDuration(1000);
        animation.setPropertyName(StringCodec.decode(""));
        animation.setFloatValues(0f, 1f);
        animation.setInterpolator(new LinearInterpolator());
        animation2.setTarget(icon);
        animation2.setDuration(1000);
        animation2.setPropertyName(StringCodec.decode(""));
        animation2.setFloatValues(0f, 1f);
        animation2.setInterpolator(new LinearInterpolator());

        // Both have the same duration and interpolator, so the two properties advance together
        // over the same second.
        animation2.start();
        animation.start();

        // Added after start(), while the one-second run is still in progress.
        animation.addListener(new SplashAnimatorListener());
    }
}
