package com.facebook.ads;

/**
 * Plain stand-in for the Audience Network ad type; no ad service is rebuilt here.
 */
public interface Ad {
}
