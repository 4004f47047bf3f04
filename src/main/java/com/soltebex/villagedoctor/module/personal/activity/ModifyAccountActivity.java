/*
 * Declares an empty class with no members.
 */
package com.soltebex.villagedoctor.module.personal.activity;

public class ModifyAccountActivity {}
