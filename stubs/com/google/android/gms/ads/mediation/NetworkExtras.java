// Stand-in for the Google Mobile Ads SDK (not served): extras for one ad network.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
