/*
 * Full-screen page that loads a news article url in a web view under its title, and closes on the
 * back key or the back image.
 */
package com.raldetec.server.ctslink.module.outside;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.ctstar.wifimagic.databinding.LbesecActivityNewsLayoutBinding;
import com.raldetec.server.ctslink.R;

public class NewsWebActivity extends BaseBindingActivity<LbesecActivityNewsLayoutBinding> implements View.OnClickListener
{
    public static void launchAct(Context context, String title, String url) {
        // Url and title travel as extras; the new-task flag lets callers start this page from a
        // context that is not an activity, such as a view's.
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(335544320);
        context.startActivity(intent);
    }
    
    public void close() {
        finish();
    }
    
    @Override
    public int getBindingLayout() {
        return R.layout.lbesec_activity_news_layout;
    }
    
    @Override
    public void initView() {
        final String stringExtra = this.getIntent().getStringExtra("url");
        ((LbesecActivityNewsLayoutBinding)this.mBinding).wvNews.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                // Loads every requested link in this same web view and returns true, so tapped
                // links stay inside this page.
                webView.loadUrl(url);
                return true;
            }
        });
        ((LbesecActivityNewsLayoutBinding)this.mBinding).wvNews.getSettings().setJavaScriptEnabled(true);
        ((LbesecActivityNewsLayoutBinding)this.mBinding).wvNews.loadUrl(stringExtra);
        ((LbesecActivityNewsLayoutBinding)this.mBinding).imgBack.setOnClickListener(this);
        final String stringExtra2 = this.getIntent().getStringExtra("title");
        // A null or empty title falls back to the default page title string.
        if (!TextUtils.isEmpty(stringExtra2)) {
            ((LbesecActivityNewsLayoutBinding)this.mBinding).tvNewsTitle.setText(stringExtra2);
        }
        else {
            ((LbesecActivityNewsLayoutBinding)this.mBinding).tvNewsTitle.setText(R.string.news_page_title);
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back always finishes the page instead of stepping back through web history.
        this.close();
    }
    
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.img_back) {
            this.close();
        }
    }
}
