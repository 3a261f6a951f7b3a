/*
 * Hands out one shared upload manager per detection id and module. It creates the manager on the
 * first request and returns the same instance on later calls.
 */
package com.alneza.huijiance.oss

object OssUploadFactory {

    /**
     * Managers for base photos, keyed by detection id; this object never removes entries.
     */
    private val baseLinkedHashMap = linkedMapOf<String, OssServiceManage>()
    private val recordLinkedHashMap = linkedMapOf<String, OssServiceManage>()

    /**
     * The same id under the two modules yields two independent managers with separate counts and
     * results.
     */
    fun create(detectId: String, buzModule: BuzModule): OssServiceManage {
        return when (buzModule) {
            BuzModule.BASE_PHOTO -> {
                if (baseLinkedHashMap[detectId] == null) {
                    baseLinkedHashMap[detectId] = OssServiceManage(detectId)
                }
                baseLinkedHashMap[detectId]!!
            }
            BuzModule.RECORD_PHOTO -> {
                if (recordLinkedHashMap[detectId] == null) {
                    recordLinkedHashMap[detectId] = OssServiceManage(detectId)
                }
                recordLinkedHashMap[detectId]!!
            }
        }
    }

    enum class BuzModule {
        BASE_PHOTO, RECORD_PHOTO
    }
}
