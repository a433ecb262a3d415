// Stands in for React Native's BlobModule (the native module behind JS Blob); only the type is used here.
package com.facebook.react.modules.blob;

public class BlobModule {
}
