package com.facebook.ads;

/**
 * Plain stand-in for the Audience Network error type; no ad service is rebuilt here.
 */
public class AdError {
}
