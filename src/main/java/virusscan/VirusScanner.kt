/*
 * Collects the non-system installed packages and posts them to the check-virus endpoint under
 * baseUrl through ApiClient. Each entry carries a package name, a version name and the first
 * signature. requestVirusCheck is the entry point: it calls generateCheckVirusRequest, which uses
 * installedPackages and isSystemApp, and then casts the returned data to CheckVirusResponse.
 * baseUrl is mutable shared state that is read on each request.
 */
package virusscan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.zenralix.matrix.ApiClient
import com.jalritec.module_base.ModuleBaseApp
import java.io.IOException
import nano.CheckVirus.AppInfo
import nano.CheckVirus.CheckVirusRequest
import nano.CheckVirus.CheckVirusResponse

object VirusScanner {
    /** Base URL of the virus-check server (a setting; tests point it at a local server). */
    var baseUrl = System.getProperty("virus.url", "https://api.example")

    fun installedPackages(): MutableList<PackageInfo>? {
        // 获取所有已安装的包
        return ModuleBaseApp.context.getPackageManager().getInstalledPackages(0)
    }

    @Throws(IOException::class)
    fun requestVirusCheck(): CheckVirusResponse {
        val responseType = CheckVirusResponse::class.java
        // baseUrl is read at call time, so setting it before this call redirects the request.
        val virusUrl = "$baseUrl/cm/check-virus"
        // 发起病毒扫描请求
        val request = generateCheckVirusRequest()
        val context = ModuleBaseApp.context
        val call = ApiClient.request(context, virusUrl, request, responseType)
        val payload = call.data
        return payload as CheckVirusResponse
    }

    private fun generateCheckVirusRequest(): CheckVirusRequest {
        val request = CheckVirusRequest()

        val objects = ArrayList<AppInfo>()


        val pgkInfos = installedPackages()
        if(null != pgkInfos) {
            for(info in pgkInfos) {

                // skip missing entries and system apps
                if(null == info) continue
                // A package whose applicationInfo is null counts as non-system here and is kept.
                if (isSystemApp(info)) continue
                val appInfo = AppInfo()
                appInfo.packageName = info.packageName
                appInfo.versionName = info.versionName

                // The list was fetched with flags 0, which leaves signatures unset, so a second
                // lookup with GET_SIGNATURES is needed. If that lookup or the indexing fails, the
                // app is still added without a signature.
                try {
                    val packInfo = ModuleBaseApp.context.getPackageManager().getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES)
                    if(null != packInfo) {
                        val info2 = packInfo.signatures
                        // Only the first signature is sent, as its hex character string.
                        val sig = info2[0].toCharsString()
                        appInfo.signature = sig
                    }

                }catch (ex: Exception){
                }

                objects.add(appInfo)
            }
        }
        // When the list is null or every entry is skipped, apps becomes an empty array.
        request.apps  = objects.toTypedArray()

        return request
    }

    fun isSystemApp(mInfo: PackageInfo?): Boolean {
        return (mInfo?.applicationInfo != null
                && (mInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM ) != 0)
    }



}
