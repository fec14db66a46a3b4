// Stand-in for the Google Mobile Ads SDK (no ad network here): ads load at once and play at once.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
