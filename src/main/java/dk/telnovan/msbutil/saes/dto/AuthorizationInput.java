package dk.telnovan.msbutil.saes.dto;

import dk.telnovan.msbutil.common.SLALogInput;

/**
 * The input to an authorization lookup: the CPR, the flow id given to the STS and the SLA log
 * input.
 */
public class AuthorizationInput {
    private String cpr;
    private String flowId;
    private SLALogInput slaLogInput;

    public String getCpr() {
        return cpr;
    }

    public void setCpr(String cpr) {
        this.cpr = cpr;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public SLALogInput getSlaLogInput() {
        return slaLogInput;
    }

    public void setSlaLogInput(SLALogInput slaLogInput) {
        this.slaLogInput = slaLogInput;
    }

    @Override
    public String toString() {
        return "AuthorizationInput [cpr=" + cpr + ", flowId=" + flowId + ", slaLogInput=" + slaLogInput + "]";
    }
}
