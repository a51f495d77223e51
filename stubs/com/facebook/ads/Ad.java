package com.facebook.ads;

/** Stand-in for Audience Network's Ad: what every listener callback names. */
public interface Ad {
}
