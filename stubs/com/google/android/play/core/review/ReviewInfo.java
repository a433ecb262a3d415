// Stand-in for Play Core's ReviewInfo: a granted in-app review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
