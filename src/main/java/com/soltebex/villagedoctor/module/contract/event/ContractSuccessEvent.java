/*
 * Fieldless type whose instances carry no data beyond their class.
 */
package com.soltebex.villagedoctor.module.contract.event;

public class ContractSuccessEvent {
}
