/*
 * Builds a themed screen in a fixed order: it inflates the subclass layout, binds five views by
 * shared ids, styles them from MeiqiaSdk.ThemeConfig and wires the back button. Only then does it
 * hand over to the subclass hooks initData, initEvents and initExtras. A subclass layout lacking
 * the back-button id fails in setupBackButton, which uses that view without a check.
 */
package ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.MeiqiaSdk;
import chat.ViewStyler;

import app.ids.ThemeDefaults;
import app.ids.ViewIds;

/**
 * 具有共同主题设置的基础 Activity，子类只需实现业务逻辑
 */
public abstract class ThemedActivity extends Activity {

    // 视图引用
    private RelativeLayout backgroundLayout;    // 主背景布局
    private ImageView logoImage;               // Logo图片
    private TextView titleText;                // 标题文本
    private TextView messageText;              // 消息文本
    private RelativeLayout backButtonLayout;   // 返回按钮布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews has to follow setContentView, since findViewById searches only the inflated
        // layout. The subclass hooks run last, so anything they change on these views overrides
        // the theme.
        super.onCreate(savedInstanceState);

        // 1. 设置布局（子类提供布局资源ID）
        setContentView(getLayoutResId());

        // 2. 初始化视图引用
        initViews();

        // 3. 应用主题配置
        applyTheme();

        // 4. 设置返回按钮点击事件
        setupBackButton();

        // 5. 子类初始化逻辑
        initData(savedInstanceState);
        initEvents();
        initExtras(savedInstanceState);
    }

    /**
     * 由子类提供布局资源ID
     */
    protected abstract int getLayoutResId();

    /**
     * 子类初始化（在主题应用之后调用）
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化事件监听
     */
    protected abstract void initEvents();

    /**
     * 初始化其他逻辑
     */
    protected abstract void initExtras(Bundle savedInstanceState);

    /**
     * 绑定视图到成员变量
     */
    private void initViews() {
        backgroundLayout = findViewById(ViewIds.backgroundLayoutId);
        backButtonLayout = findViewById(ViewIds.backButtonLayoutId);
        titleText = findViewById(ViewIds.titleTextId);
        logoImage = findViewById(ViewIds.logoImageId);
        messageText = findViewById(ViewIds.messageTextId);
    }

    /**
     * 应用主题配置
     */
    private void applyTheme() {
        // 1. 设置Logo图片
        int logoResId = MeiqiaSdk.ThemeConfig.logoResId;
        // -1 means no logo is configured, leaving whatever image the layout declares.
        if (-1 != logoResId) {
            logoImage.setImageResource(logoResId);
        }

        // 2. 设置背景
        ViewStyler.applyBackground(backgroundLayout, android.R.color.white, ThemeDefaults.defaultBackgroundId,
                MeiqiaSdk.ThemeConfig.backgroundValue);

        // 3. 设置图标与文本样式
        ViewStyler.applyTextStyles(ThemeDefaults.defaultLayoutId, MeiqiaSdk.ThemeConfig.textSize, logoImage, titleText, messageText);

        // 4. 应用背景颜色
        if (!TextUtils.isEmpty(MeiqiaSdk.ThemeConfig.backgroundColor)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
            // malformed configured colour stops onCreate.
            backgroundLayout.setBackgroundColor(Color.parseColor(MeiqiaSdk.ThemeConfig.backgroundColor));
        }

        // 5. 应用图标颜色和文本颜色
        if (!TextUtils.isEmpty(MeiqiaSdk.ThemeConfig.iconColor)) {
            int color = Color.parseColor(MeiqiaSdk.ThemeConfig.iconColor);
            // The old filter is cleared before the new tint is set, and one parsed colour is
            // shared by the logo tint and both text views.
            logoImage.clearColorFilter();
            logoImage.setColorFilter(color);

            titleText.setTextColor(color);
            messageText.setTextColor(color);
        }

        // 6. 应用文本的其他样式
        ViewStyler.applyFont(titleText, messageText);
    }

    /**
     * 设置返回按钮事件
     */
    private void setupBackButton() {
        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed lets a subclass's back handling apply to this
                // button too.
                onBackPressed();
            }
        });
    }

    /**
     * 供子类设置消息文本
     */
    protected void setMessage(String message) {
        // messageText is bound during onCreate, so this works only after initViews has run, which
        // includes calls from initData and the later hooks.
        messageText.setText(message);
    }

}
