// Stand-in for the Google Mobile Ads SDK (not served): a mediation adapter's type.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
