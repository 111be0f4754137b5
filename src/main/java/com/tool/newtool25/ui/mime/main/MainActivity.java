/*
 * Hosts the main screen: a ViewPager2 with four fragment pages and four radio buttons kept in step
 * with it. initView builds two parallel lists, where index i of mFragmentList is a page and index
 * i of radiobuttons is its tab, so both lists must keep the same order and length. Tapping a
 * button moves the pager through onCheckedChangeListener. A page change checks the matching button
 * through onPageSelected, which detaches the listener first so the two paths don't trigger each
 * other.
 */
package com.tool.newtool25.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tool.newtool25.databinding.ActivityMainBinding;
import com.tool.newtool25.ui.adapter.MainPager2Adapter;
import com.tool.newtool25.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool25.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool25.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool25.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.wpfclt.fhtdc.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Tab buttons in page order. onPageSelected looks a button up by pager position, so a position
     * past the end of this list would throw IndexOutOfBoundsException.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public void networkstateChange(boolean isAvailable) {
    }
    /**
     * 初始化View控件
     */
    @Override
    public void initView() {
        mFragmentList.add(OneMainFragment.newInstance());
        mFragmentList.add(TwoMainFragment.newInstance());
        mFragmentList.add(ThreeMainFragment.newInstance());
        mFragmentList.add(MyMainFragment.newInstance());

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList) ;
        // Swiping is turned off, so the page changes only through the radio buttons or
        // go2UnitConversion.
        binding.mainPage.setUserInputEnabled(false);
        // With four pages, a limit of 4 reaches every other page from any position. All four pages
        // are therefore created and kept together instead of being rebuilt on each tab switch.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPager2Adapter);
        //这个监听可以让radiobutton和viewpager2联动
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                //先清空之前的监听事件
                radioButton.setOnCheckedChangeListener(null);
                // The button is checked while it has no listener, so onCheckedChanged cannot call
                // setCurrentItem again for the page that was just selected.
                radioButton.setChecked(true);
                //清空之后重新添加监听事件
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // Every button shares one listener, which picks the page from the button's id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().attachActivity(this);
    }

    /**
     * Selects index 1, which by the order in initView is TwoMainFragment. onPageSelected then
     * checks rbTwo.
     */
    public void go2UnitConversion() {
        binding.mainPage.setCurrentItem(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is an ActivityMainBinding, so this must stay activity_main.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()){
        }
    }

    /**
     * 绑定事件
     */
    @Override
    public void bindEvent() {
        // Routes clicks from views bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private final RadioButton.OnCheckedChangeListener onCheckedChangeListener=new RadioButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A call with isChecked false is ignored, so unchecking a button never moves the
            // pager.
            if(isChecked){
                switch (buttonView.getId()){
                    // These ids map to indices 0 to 3 in the same order the fragments were added.
                    // An unknown id leaves the current page unchanged.
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };


}
