// Stand-in for the Google Mobile Ads SDK's InitializationStatus (the SDK is not served here): it
// carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
