package com.peldetec.yuanzi.module.common.pay

class RedPacketBusinessStrategy : BusinessStrategy {
    /**
     * Builds the merged request locally; verification keys take precedence over raw ones.
     */
    override suspend fun execute(rawParams: Map<String, Any>, verifyPayload: Map<String, Any>) {
        // Merges the raw parameters with the verification payload
        val request = HashMap<String, Any>(rawParams)
        request.putAll(verifyPayload)
    }
}
