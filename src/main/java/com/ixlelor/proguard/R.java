package com.ixlelor.proguard;

public final class R {
  private R() {}
}
