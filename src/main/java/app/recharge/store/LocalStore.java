package app.recharge.store;

/**
 * Receives the plan picked in a plan list (PlanAdapter2 passes its price).
 */
public interface LocalStore {
    /**
     * OperatorsActivity, the implementer shown, reads only price and ignores a and b.
     */
    void onPlanSelected(String price, String a, String b);
}
