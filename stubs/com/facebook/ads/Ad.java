// Stand-in for Audience Network's (Facebook ads) Ad: what every ad object is, as the listeners
// receive it.
package com.facebook.ads;

public interface Ad {
}
