// Stand-in for the conversion-tracking SDK's com.google.ads.conversiontracking.d (obfuscated name kept; ad
// services are not rebuilt): a type only, one conversion ping.
package com.google.ads.conversiontracking;

public class d {
}
