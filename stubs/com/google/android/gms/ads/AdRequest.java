// Stand-in for the ad service's AdRequest, which is not served: it carries nothing, no ad is ever asked for.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
