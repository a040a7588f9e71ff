// Stand-in for the Google Mobile Ads SDK (not served): a custom event's type.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
