/*
 * Supplies device fields for request bodies. Defaults come from android.os.Build, the default time
 * zone and fixed strings, and Moshi writes each field under a snake_case key. Login and register
 * bodies extend this class, so these fields travel with their credentials.
 */
package com.renlelin.polaris.auth.data.model

import android.os.Build
import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.TimeZone
import java.util.UUID

@Keep
open class DeviceSpec(
    @field:Json(name = "platform_id")
    val platformId: String = "android",

    @field:Json(name = "device_id")
    val deviceId: String = UUID.randomUUID().toString(),

    @field:Json(name = "app_version")
    val appVersion: String = 10170000.toString(),

    @field:Json(name = "device_name")
    val deviceName: String = Build.DEVICE,

    @field:Json(name = "device_model")
    val deviceModel: String = Build.MODEL,

    @field:Json(name = "device_brand")
    val deviceBrand: String = Build.BRAND,

    @field:Json(name = "device_timezone")
    val deviceTimeZone: String = TimeZone.getDefault().id,

    @field:Json(name = "device_os_name")
    val deviceOsName: String = "android",

    @field:Json(name = "device_os_version")
    val deviceOsVersion: String = Build.VERSION.RELEASE,

    @field:Json(name = "device_network")
    val deviceNetwork: String = "",

    @field:Json(name = "device_cpu")
    val deviceCpu: String = Build.BOARD

)
