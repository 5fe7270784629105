/*
 * The two overrides give the base fragment the splash layout and the plain BaseViewModel class.
 * The page adds no view setup of its own, so it shows only what the layout draws.
 */
package app.feature.ui.module.page.home;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentSplashBinding;
import com.jalritec.ui.base.BaseFragment;
import com.jalritec.ui.base.BaseViewModel;
import com.raldetec.server.ctslink.R;

/**
 * The splash page SplashActivity shows while it waits to open the main screen.
 */
public class SplashFragment extends BaseFragment<BaseViewModel, LbesecFragmentSplashBinding> {
  @Override
  public int getBindLayout() {
    return R.layout.lbesec_fragment_splash;
  }

  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  public void initView() {
  }
}
