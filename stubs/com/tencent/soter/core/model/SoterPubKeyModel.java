// Stand-in for the Tencent SOTER SDK's public key model (com.tencent.soter.core.model.SoterPubKeyModel):
// the key's JSON and its signature.
package com.tencent.soter.core.model;

public class SoterPubKeyModel {
    private final String rawJson;
    private final String signature;

    public SoterPubKeyModel(String rawJson, String signature) {
        this.rawJson = rawJson;
        this.signature = signature;
    }

    public String getRawJson() {
        return rawJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "SoterPubKeyModel{rawJson='" + rawJson + "', signature='" + signature + "'}";
    }
}
