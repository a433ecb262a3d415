// Stand-in for Worklets' React Native package.
package com.swmansion.worklets;

import com.facebook.react.ReactPackage;

public class WorkletsPackage implements ReactPackage {
}
