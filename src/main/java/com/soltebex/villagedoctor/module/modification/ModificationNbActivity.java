/*
 * Empty class with no fields or methods.
 */
package com.soltebex.villagedoctor.module.modification;

public class ModificationNbActivity {

}
