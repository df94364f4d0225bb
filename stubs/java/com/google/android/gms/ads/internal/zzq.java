// Stand-in for the Google Mobile Ads request info that UrlLoadTask is built with and does not read.
package com.google.android.gms.ads.internal;

public class zzq {
}
