/*
 * Empty marker type that views implement so presenters can bind to them.
 */
package com.soltebex.villagedoctor.common.mvp;

public interface IView {
}
