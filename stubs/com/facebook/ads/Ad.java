// Stand-in for the Facebook Audience Network SDK (not served by any registry; an ad service): no network.
package com.facebook.ads;

public interface Ad {
}
