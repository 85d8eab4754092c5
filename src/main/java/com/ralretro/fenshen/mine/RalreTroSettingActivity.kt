/*
 * Shows and edits the settings of one RalreTro item passed in through the launching intent. The
 * two switch clicks each send a full update through the view model. Each update copies every field
 * from `data` and changes only one. The result comes back through an observer, which stores the
 * returned object in `data` and redraws both switches. Delete first asks for confirmation, then
 * requests removal by the intent id. On success it posts bus event 16 and opens the home screen.
 */
package com.ralretro.fenshen.mine

import common.event.BusEvent
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.databinding.ActivityRalreTroSettingBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import com.draveno.basic.pop.showDefaultCenterOptPop

import com.draveno.basic.pop.ButtonEvent
import app.ui.view.clickNoRepeat
import com.draveno.basic.state.ResultState
import common.util.ToastUtils2
import app.nav.openHomeAndManage

class RalreTroSettingActivity : TOHOVBBasicActivity<RequestRalreTroVM, ActivityRalreTroSettingBinding>() {

    /**
     * Read on first access. getIntExtra gives 0 when the extra is missing, and the value is null
     * only when the intent itself is null.
     */
    private val idValue: Lazy<Int?> = lazy {
        intent?.getIntExtra("id",0)
    }
    /**
     * Replaced in initView and again after each successful update, so later clicks build on the
     * values last returned.
     */
    private var data: RalreTro = RalreTro()


    companion object {
        // The keys "id" and "data" must match the ones read by idValue and initView.
        fun start(context: Context, id: Int, data: RalreTro) {
            val starter = Intent(context, RalreTroSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putSerializable("data",data)
            starter.putExtras(bundle)
            context.startActivity(starter)
            }

        // A null success result still shows the toast but leaves `data` and the switches
        // unchanged.
        private fun observeSetting(activity: RalreTroSettingActivity, it: ResultState<RalreTro?>) {
            activity.parseState(it, {
                ToastUtils2.show("设置成功")
                it?.let {
                    activity.data = it
                    activity.mViewBind.trainSwitch.setSelected(it.allowOtherTrain == 0)
                    activity.mViewBind.intimacySwitch.setSelected(it.enableHoney == 1)

                }
            }, {
                ToastUtils2.show("更新失败")

            })
        }

        private fun observeDelete(activity: RalreTroSettingActivity, it: ResultState<Boolean>){
            activity.parseState(it, {
                ToastUtils2.show("删除成功")
                // Discover reloads its list without the clone (event 16).
                EventBus.getDefault().post(BusEvent(16))
                openHomeAndManage()
            }, {
                ToastUtils2.show("操作失败")
            })
        }



    }

    fun getIntentId():Int?{
        return idValue.value
    }


    override fun createObserver() {
        // Both observers use the activity as lifecycle owner and pass it explicitly to the
        // companion helpers.
        mViewModel.updatedRalreTro.observe(this) { observeSetting(this, it) }
        mViewModel.ralreTroDeleted.observe(this) { observeDelete(this, it) }
    }
    override fun initView(savedInstanceState: Bundle?) {
        data = intent?.getSerializableExtra("data") as RalreTro
        mViewBind.back.clickNoRepeat {
            finish()
        }
        // A selected switch means training by others is off, so the inverse is sent
        mViewBind.trainSwitch.clickNoRepeat {
            // For example, allowOtherTrain 0 shows the switch selected, so a click sends 1. The
            // switch itself changes only when observeSetting receives the saved result.
            mViewModel.updateRalreTro(UserManage.getUserId(),
                data.id,
                data.avatar,
                data.nickname,
                data.gender,
                data.tag,
                data.age,
                data.sound,
                data.intro,
                data.brief,
                if (mViewBind.trainSwitch.isSelected) 1 else 0,
                data.allowGift,
                data.enableHoney,
                data.opened)
        }
        mViewBind.intimacySwitch.clickNoRepeat {
            // The switch is selected when enableHoney is 1, so a click from selected sends 0 and
            // from unselected sends 1.
            mViewModel.updateRalreTro(UserManage.getUserId(),
                data.id,
                data.avatar,
                data.nickname,
                data.gender,
                data.tag,
                data.age,
                data.sound,
                data.intro,
                data.brief,
                data.allowOtherTrain,
                data.allowGift,
                if (!mViewBind.intimacySwitch.isSelected) 1 else 0,
                data.opened)
        }
        mViewBind.transfer.clickNoRepeat {
            ToastUtils2.show("即将开放")
        }
        mViewBind.delete.clickNoRepeat {
            showDefaultCenterOptPop("删除智能体", "",
                R.string.cancel, R.string.confirm){
                if(it == ButtonEvent.Positive){
                    // Deletion uses the id extra, not data.id.
                    mViewModel.deleteRalreTroInfo(getIntentId())
                }
            true
            }
        }
        // The initial switch states use the same mapping as observeSetting.
        mViewBind.trainSwitch.setSelected(data.allowOtherTrain == 0)
        mViewBind.intimacySwitch.setSelected( data?.enableHoney == 1)

    }

    override fun initData() {

      }

    override fun showError(message: String) {
    }
}
