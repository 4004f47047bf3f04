/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.soltebex.villagedoctor.module.team.event;

public class SignInEvent {
}
