package com.garrinia.adlib;

/** Indicates where a resource was loaded from. */
public enum LoadSource {
  /** Fetched from the network. */
  NETWORK,
  /** Returned from the disk cache. */
  DISC_CACHE,
  /** Returned from the in-memory cache. */
  MEMORY_CACHE
}
