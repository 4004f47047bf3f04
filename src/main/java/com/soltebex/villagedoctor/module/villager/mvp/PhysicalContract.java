/*
 * Groups the empty presenter and view interfaces that link PhysicalView to IPresenter for the
 * physical-exam pages, whose fragments implement PhysicalView.
 */
package com.soltebex.villagedoctor.module.villager.mvp;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

public class PhysicalContract {
    public interface PhysicalPresenter extends IPresenter<PhysicalView>{

    }
    public interface PhysicalView extends IView{

    }
}
