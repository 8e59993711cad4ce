/*
 * Immutable value with six fields: slot index, carrier name, subscription id, signal level,
 * whether it is the data SIM, and network type. equals and hashCode both cover all six fields, so
 * equal models hash alike.
 */
package unnamed;

public final class SimInfoModel {
    public final int simSlotIndex;

    public final String carrierName;

    public final int subscriptionId;

    public final int signalLevel;

    public final boolean isDataSim;

    public final String networkType;

    public SimInfoModel(int simSlotIndex, int subscriptionId,
                        int signalLevel, final String carrierName,
                        final String networkType, boolean isDataSim) {

        this.simSlotIndex = simSlotIndex;
        this.carrierName = carrierName;
        this.subscriptionId = subscriptionId;
        this.signalLevel = signalLevel;
        this.isDataSim = isDataSim;
        this.networkType = networkType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof SimInfoModel)) return false;
        else {
            SimInfoModel that = (SimInfoModel) other;

            // The strings are dereferenced on this side, so a null carrierName makes equals throw
            // once the slots match.
            return this.simSlotIndex == that.simSlotIndex
                    && this.carrierName.equals(that.carrierName)
                    && this.subscriptionId == that.subscriptionId
                    && this.signalLevel == that.signalLevel
                    && this.isDataSim == that.isDataSim
                    && this.networkType.equals(that.networkType);
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31. The slot hash times 31
        // seeds the carrier name step, then subscription id and signal level follow, and the
        // boolean and network type hashes are added by hand, so a null networkType makes hashCode
        // throw.
        int result = MathUtil.hashString(Integer.hashCode(this.simSlotIndex) * 31, 31, this.carrierName);
        result = ErrorFactory.hashInt(this.subscriptionId, result, 31);
        result = ErrorFactory.hashInt(this.signalLevel, result, 31);
        result = (Boolean.hashCode(this.isDataSim) + result) * 31;
        return this.networkType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SimInfoModel(simSlotIndex="
                + this.simSlotIndex + ", carrierName="
                + this.carrierName + ", subscriptionId="
                + this.subscriptionId + ", signalLevel="
                + this.signalLevel + ", isDataSim="
                + this.isDataSim + ", networkType="
                + this.networkType + ")";
    }
}
