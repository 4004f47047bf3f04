/*
 * Pairs the follow-up presenter and view interfaces, which add nothing beyond IPresenter and
 * IView.
 */
package com.soltebex.villagedoctor.module.followup.mvp;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

public class FollowupContract {

    public interface FollowupPresenter extends IPresenter<FollowupView> {

    }

    public interface FollowupView extends IView {

    }
}
