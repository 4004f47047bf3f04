/*
 * Empty event with no fields; a subscriber can tell it apart only by its class.
 */
package com.soltebex.villagedoctor.module.cache.event;

public class CacheServiceEvent {
}
