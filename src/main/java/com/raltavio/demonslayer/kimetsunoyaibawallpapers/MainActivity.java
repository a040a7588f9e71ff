/*
 * Sets up the main screen and starts an update of the consent information. The activity inflates
 * its layout, builds request parameters with tagForUnderAge set to false, and stores the consent
 * information in the static ConsentManager.consentInformation field. When that information is
 * present, it queues a ConsentUpdateTask on the executor the information carries, with a form
 * loader and a no-op listener.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import app.wallpaper.ConsentFormLoader;
import app.wallpaper.ConsentManager;
import app.wallpaper.NoOpConsentListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import request.RequestParameters;

import common.Checks;
import common.ConsentUpdateTask;

import sync.ConsentInfo;
import sync.ConsentProvider;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Checks.paramNotNull(this, "activity");
        Checks.paramNotNull(this, "activity");
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.tagForUnderAge = false;
        RequestParameters requestConfiguration = new RequestParameters(builder);
        ConsentInfo consentInfo = ConsentProvider.from(this).consentInfo();
        ConsentManager.consentInformation = consentInfo;
        // With no consent information the update is skipped, and the static field is left holding
        // null.
        if (consentInfo != null) {
            ConsentFormLoader loader = new ConsentFormLoader(this, 0);
            NoOpConsentListener listener = NoOpConsentListener.INSTANCE;
            // Requests the consent information update on the consent worker's executor
            consentInfo.worker.executor.execute(new ConsentUpdateTask(consentInfo, this, requestConfiguration, loader, listener));
        }
    }
}
