/*
 * Stand-in for the ad service's request: it carries nothing, since the stand-in AdView shows no
 * ad. It holds only what the app's fragments call.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
