/*
 * Service subclass that JPush's common components run in, with no added behaviour.
 */
package com.ralretro.fenshen.widgets.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
