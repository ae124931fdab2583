package app.recharge.data;

import java.util.ArrayList;
import java.util.List;

import app.recharge.model.CircleInfo;
import app.recharge.model.OperatorInfo;
import app.recharge.model.Plan;

/**
 * Lists shared by the plan screens and the managers that fill them.
 */
public class PlanData {
    /**
     * These lists live as long as the process. Their fillers replace the list reference rather
     * than clearing it, so adapters built earlier keep the old list.
     */
    public static List<Plan> plans = new ArrayList<>();
    public static List<Plan> offerList = new ArrayList<>();
    public static List<Plan> channelList = new ArrayList<>();
    public static List<CircleInfo> circleInfos = new ArrayList<>();
    public static List<OperatorInfo> operatorInfos = new ArrayList<>();
}
