/*
 * Turns a pulse waveform into beat-to-beat (RR) intervals and grades them for
 * atrial-fibrillation-like irregularity. PrepareRR builds BPWave samples from three parallel
 * lists, finds peaks and valleys near samples flagged as extremes, drops low-amplitude peak/valley
 * pairs, and turns the spacing between kept peaks into intervals in seconds at 128 samples per
 * second. It then filters outliers and sets rrMean, rrStd, rrCount, signalQuality and the
 * irregular-beat flag. AFAnalysis scores the last 11, 15, 19 or 23 intervals. AFDiagnosis runs
 * both and keeps a counter and flags in SharedPreferences, so results build up across calls; the
 * working lists are instance fields that each PrepareRR call clears and refills.
 */
package com.velveria.pclinklibrary.af;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 房顫檢測程式
 */
public class RRAnalysis {
    /**
     * Keys under which AFDiagnosis saves its confirmation counter, its AF flag and the
     * irregular-beat flag; the DEFAULT_ strings hold the matching starting value "0".
     */
    public static final String AF_PROB_ACC = "AF_PROB_ACC";
    public static final String IS_AF = "IS_AF";
    public static final String PPIS_IHB = "PPIS_IHB";
    public static final String DEFAULT_AF_PROB_ACC = "0";
    public static final String DEFAULT_IS_AF = "0";
    public static final String DEFAULT_PPIS_IHB = "0";
    /**
     * Converts sample gaps to seconds (96 samples / 128 = 0.75 s). The packet-loss check also adds
     * it before masking with & 127, which keeps sequence-number differences in 0..127 across a
     * wrap.
     */
    private final int SAMPLE_RATE = 128;
    private Context context;
    private String shared_preference_name;
    /**
     * Set only at the end of PrepareRR, to one of 0.95, 0.85 or 0.7.
     */
    public double signalQuality;//信號質量判定
    public List<BPWave> BPWaveArray;//用於存儲脈搏波的數據
    /**
     * Peaks and valleys in the order the scan records them, as sample position, value and peak
     * flag; the amplitude filter later works on a copy.
     */
    private List<RRPoint> RRLocationArray;//用於存儲RR間期-點的數據
    private List<RRPoint> RRLocationArray_Denoise;//用於存儲去噪後的RR間期-點的數據
    private List<LossPoint> DataLossArray;//用於存儲丟包點的數據
    private List<RRInterval> RRIntervalArray;//用於存儲RR間期數據
    /**
     * The list AFDiagnosis hands to AFAnalysis; filled by the second denoising pass in PrepareRR.
     */
    public List<RRInterval> RRIntervalArray_Denoise;//用於存儲去噪後的RR間期數據
    public int rrCount;//最終用來檢測房顫的RR間期的數量
    /**
     * 0 or 1, loaded from preferences at the start of each AFDiagnosis call and saved back at its
     * end.
     */
    private int isAF;
    /**
     * Assigned only when a run yields more than one interval; otherwise it keeps the value from an
     * earlier call.
     */
    private boolean isIHB;
    /**
     * Computed twice per PrepareRR run: first from the outlier-filtered intervals, where it sets
     * the limits for the second pass, then from the final list. If neither list has enough values,
     * it keeps the previous call's value.
     */
    public double rrMean;//最終用來檢測房顫的RR間期的平均值
    public double rrStd;//最終用來檢測房顫的RR間期的標準差

    /**
     * The context and preference file name are used for every read and write that AFDiagnosis
     * makes.
     */
    public RRAnalysis(Context context, String shared_preference_name){
        this.context = context;
        this.shared_preference_name = shared_preference_name;
    }
    /**
     * Runs the whole interval pipeline for one batch of samples: peak/valley search, packet-loss
     * count, amplitude filter, peak-to-peak intervals, ratio outlier filter, second mean-based
     * pass, then quality and irregular-beat grading. Results go to the public fields, not the
     * return value.
     */
    public void PrepareRR(List<Integer> SN, List<Integer> IsExtremList, List<Integer> DataList){
        //RR間期處理
        if(BPWaveArray == null) {
            // The lists are made on the first call and cleared on later calls, so each result
            // describes only the current batch.
            BPWaveArray = new ArrayList<BPWave>();
            RRLocationArray = new ArrayList<RRPoint>();
            RRLocationArray_Denoise = new ArrayList<RRPoint>();
            DataLossArray = new ArrayList<LossPoint>();
            RRIntervalArray = new ArrayList<RRInterval>();
            RRIntervalArray_Denoise = new ArrayList<RRInterval>();
        }
        else {
            BPWaveArray.clear();
            RRLocationArray.clear();
            RRLocationArray_Denoise.clear();
            DataLossArray.clear();
            RRIntervalArray.clear();
            RRIntervalArray_Denoise.clear();
        }
        // Builds one BPWave per sequence-number entry, so DataList and IsExtremList must be at
        // least as long as SN.
        readBPWave(BPWaveArray, SN, IsExtremList, DataList);
        rrCount = 0;//用於記錄有多少RR間期是最終用來檢測房顫的
        // An empty batch returns here with rrCount 0; signalQuality, rrMean, rrStd and isIHB keep
        // their earlier values.
        if(BPWaveArray.size() == 0) return;
        int loss_pkt_sum = 0;
        int recoverPts  = 0;
        int peakPts = 0;
        boolean is_searching_peak = true;
        // With 13 points and an offset of 13/2 = 6, each window runs from the candidate minus 6 to
        // the candidate plus 6.
        int peak_buffer_num = 13;//峰值+-6個資料點
        int valley_buffer_num = 13;//低谷+-6個資料點
        // The loop stops 13 samples short of the end, which leaves room for the forward reads of
        // each window.
        for(int i = 0; i < BPWaveArray.size() - peak_buffer_num; i++) {//遍歷BPWaveArray（脈搏波數據）
            BPWave databpwave1 = BPWaveArray.get(i);
            // A flag of 1 marks an extreme. processIsExtreme also skips samples flagged -1, and
            // the packet-loss loop counts them as recovery points.
            if(databpwave1.getIsExtreme() == 1){//有極值
                // This is the first flagged sample of a run. The candidate peak lies 5 or 6
                // samples earlier: values 40 at i-6 and 52 at i-5 give local_max 52 at i-5, and on
                // a tie i-6 wins.
                if(BPWaveArray.get(i-1).getIsExtreme() == 0){//前一個資料點沒有極值
                    //找尋峰值
                    BPWave databp1 = BPWaveArray.get(i-6);
                    BPWave databp2 = BPWaveArray.get(i-5);
                    int local_max = (databp1.getValue() < databp2.getValue())? databp2.getValue():databp1.getValue();//從i-6和i-5之間找最大值
                    int maxpoint = (databp1.getValue() < databp2.getValue())? i-5:i-6;//最大值在BPWaveArray中的位置
                    int buffer_max = local_max;
                    int buffer_min = local_max;
                    int buffer_min2 = local_max;
                    int buffer_index_offset = peak_buffer_num/2; //吃資料偏移量
                    int k;
                    for(k = 0; k < peak_buffer_num; k++){
                        //選取峰值+-6個資料點用於與峰值做比較
                        BPWave databpwave_temp = BPWaveArray.get(maxpoint - buffer_index_offset + k);
                        buffer_max = processBigForBPWaveArray(databpwave_temp, buffer_max);//取最大的數值
                        if(k < peak_buffer_num/2){
                            //取峰值之前的6個數值的最小值
                            buffer_min = processLessForBPWaveArray(databpwave_temp, buffer_min);
                        } else{
                            //取峰值及之後數值的最小值
                            buffer_min2 = processLessForBPWaveArray(databpwave_temp, buffer_min2);
                        }
                    }


                    // A true peak must equal the window maximum and lie strictly above the minimum
                    // of both halves. The first half covers k 0..5, the six samples before it; the
                    // second covers the peak and the six after. This rejects flat stretches.
                    boolean ispeak = ((local_max > buffer_min)&(local_max==buffer_max)&(local_max>buffer_min2))?true:false;
                    if(ispeak == true){//峰值是此範圍的最大值
                        // In this branch a peak is stored only while a peak is expected, so two
                        // peaks with no valley between them keep only the first. After a store, i
                        // jumps 8 and the loop's ++ makes it 9, skipping the rest of that beat's
                        // flags.
                        if(is_searching_peak ==  true){
                            RRPoint dataRR = new RRPoint(maxpoint, local_max, true);
                            RRLocationArray.add(dataRR);
                            i = i + 8;
                            is_searching_peak = false;

                        }
                    }else{//找尋谷值
                        // The valley candidate is the smaller of the two samples just before the
                        // flag; on a tie i-2 wins.
                        BPWave databp11 = BPWaveArray.get(i-2);
                        BPWave databp21 = BPWaveArray.get(i-1);
                        int local_min = (databp11.getValue() > databp21.getValue())?databp21.getValue():databp11.getValue();//從i-1和i-2之間找最小值
                        int minpoint = (databp11.getValue() > databp21.getValue())?i-1:i-2;//最小值在BPWaveArray中的位置
                        int buffer_min1 = local_min;
                        int buffer_max1 = local_min;
                        int buffer_index_offset1 = valley_buffer_num/2;
                        // A valley must be the minimum of its 13-point window and strictly below
                        // its maximum. Valleys are stored whatever is_searching_peak says, and
                        // every stored valley sets the search back to peaks.
                        boolean isValley = isValley(valley_buffer_num, minpoint, buffer_index_offset1, buffer_min1, buffer_max1, local_min);
                        if(isValley == true){
                            RRPoint dataRR = new RRPoint(minpoint, local_min, false);
                            RRLocationArray.add(dataRR);
                            i = i + 8;
                            is_searching_peak = true;
                        }
                    }
                }
                else{//前一個資料點有極值
                    // The previous sample was also flagged, so the peak is looked for over a wider
                    // span, the 8 samples from i-5 down to i-12. The strict < keeps the
                    // highest-index sample among equal maxima.
                    int local_max = BPWaveArray.get(i-5).getValue();//預設為i-5的點
                    int maxpoint = i-5;
                    int k;
                    for(k = 0; k < 8; k++){//遍歷i-5及之前共8個點
                        BPWave databpwave_2 = BPWaveArray.get(i-5 - k);
                        if(local_max < databpwave_2.getValue()){//如果發現更大的值
                            local_max = databpwave_2.getValue();//該值賦值給變量local_max
                            maxpoint = i-5 - k;//該值在BPWaveArray中的位置記錄到maxpoint
                        }
                    }
                    int buffer_max = local_max;
                    int buffer_min = local_max;
                    int buffer_min2 = local_max;
                    int buffer_index_offset = peak_buffer_num/2; //吃資料偏移量
                    //選取最大值前後6個資料點用於比較
                    for(k = 0; k < peak_buffer_num; k++){//在[maxpoint - 6, maxpoint + 6]（包含6）的範圍內取最大值和最小值
                        BPWave databpwave_temp = BPWaveArray.get(maxpoint - buffer_index_offset + k);
                        buffer_max = processBigForBPWaveArray(databpwave_temp, buffer_max);//取最大的數值
                        if(k < peak_buffer_num/2) {
                            //取峰值之前的6個數值的最小值
                            buffer_min = processLessForBPWaveArray(databpwave_temp, buffer_min);
                        } else{
                            //取峰值及之後數值的最小值
                            buffer_min2 = processLessForBPWaveArray(databpwave_temp, buffer_min2);
                        }
                    }



                    // Same peak test as the single-flag branch, but here a passing peak is stored
                    // without checking is_searching_peak.
                    boolean ispeak = ((local_max > buffer_min)&(local_max > buffer_min2)&(local_max==buffer_max))?true:false;
                    if(ispeak == true){
                        List<Object> list = new ArrayList<>();
                        // processIsExtreme returns two values through the list: the index past the
                        // run of flagged samples and the sample found there. The loop's own i++
                        // then moves one step further.
                        processIsExtreme(maxpoint, local_max, true, databpwave1, i, list);
                        i = (int) list.get(0);
                        databpwave1 = (BPWave) list.get(1);
                        is_searching_peak =  false;
                    }else{
                        // The valley is looked for over the 8 samples from i-1 down to i-8; the
                        // strict > keeps the highest-index sample among equal minima.
                        int local_min = BPWaveArray.get(i-1).getValue();
                        int minpoint = i-1;
                        for(k = 0; k < 8; k++){
                            BPWave databpwave_2 = BPWaveArray.get(i-1 - k);
                            if(local_min > databpwave_2.getValue()){
                                local_min = databpwave_2.getValue();
                                minpoint = i-1 - k;
                            }
                        }
                        int buffer_min1 = local_min;
                        int buffer_max1 = local_min;
                        int buffer_index_offset1 = valley_buffer_num/2;
                        boolean isValley = isValley(valley_buffer_num, minpoint, buffer_index_offset1, buffer_min1, buffer_max1, local_min);
                        if(isValley == true){
                            List<Object> list = new ArrayList<>();
                            processIsExtreme(minpoint, local_min, false, databpwave1, i, list);
                            i = (int) list.get(0);
                            databpwave1 = (BPWave) list.get(1);
                            is_searching_peak =  true;
                        }
                    }
                }
            }
        }


        int i;
        // Walks the samples in pairs. The code treats a sequence-number step of exactly 1 between
        // samples 2i and 2i+2 as no loss.
        for(i = 0; i < BPWaveArray.size()/2 - 1; i++) {
            BPWave databpwave1 = BPWaveArray.get(2*i);
            BPWave databpwave2 = BPWaveArray.get(2 * i + 1);
            BPWave databpwave3 = BPWaveArray.get(2 * i + 2);
            //時間計算：找出丟包
            int TimeCount = (databpwave3.getSN() - databpwave1.getSN() + SAMPLE_RATE) & 127;//計算出丟包的時間
            if(TimeCount > 1){//丟包
                int count = (databpwave3.getSN() - databpwave1.getSN() - 1 + SAMPLE_RATE) & 127;//計算出丟包的數量
                // Each missing sequence number counts as two samples: SN 10 then 13 gives
                // (13-10-1) = 2 numbers, or 4 samples added to loss_pkt_sum.
                count = count * 2;
                LossPoint dataloss = new LossPoint(i*2, count);
                //記錄丟包的數量和對應點
                DataLossArray.add(dataloss);
                loss_pkt_sum = loss_pkt_sum + dataloss.getCount();//計算丟包總數
            }
            //以上是在進行時間計算和找出丟包
            if(databpwave1.getIsExtreme() == -1){//恢復
                recoverPts += 2;
            } else if(databpwave1.getIsExtreme() == 1) {
                peakPts += 2;
            }
        }
        // Example: 40 lost samples against 800 received gives 1 - 40/800 = 0.95. Values above 0.9
        // or 0.85 are needed for the top two quality tiers.
        double BTQuality = 1 - ((double)loss_pkt_sum)/((double)BPWaveArray.size());//1減去丟包率

        //RR計算
        if (RRLocationArray.size() > 0){//只有記錄到有資料時，才進行RR計算
            int peak1 = 0;
            int valley1 = 0;
            int peak2 = 0;
            int valley2 = 0;
            int state = 0;
            int peak1_index = 0;
            int valley1_index = 0;
            int peak2_index = 0;
            int valley2_index = 0;

            // Filters by amplitude using a state machine that expects valley, peak, valley, peak.
            // When the swing of one valley-peak pair is more than three times the other, the
            // weaker pair's two points are removed and j steps back 2. Example: swings 10 and 40
            // give 40 > 30, so the first pair goes. Otherwise the newer pair becomes the
            // reference, and the search goes back to state 2 for the next valley.
            RRLocationArray_Denoise.addAll(RRLocationArray);
            int j = 0;
            for(j = 0; j < RRLocationArray_Denoise.size(); j++){
                RRPoint rrdata = RRLocationArray_Denoise.get(j);
                switch(state){
                    case 0://尋找第一個谷
                        if(rrdata.getIsPeak() == false){
                            valley1 = rrdata.getValue();
                            valley1_index = j;
                            state = 1;
                        }
                        break;
                    case 1://尋找第一個峰
                        if(rrdata.getIsPeak() == true){
                            peak1 = rrdata.getValue();
                            peak1_index = j;
                            state = 2;
                        }
                        break;
                    case 2://尋找下一個谷
                        if(rrdata.getIsPeak() == false){
                            valley2 = rrdata.getValue();
                            valley2_index = j;
                            state = 3;
                        }
                        break;
                    case 3://尋找下一個峰，並比較前後兩組峰谷的振幅
                        if(rrdata.getIsPeak() == true){
                            peak2 = rrdata.getValue();
                            peak2_index = j;
                            if((peak2 - valley2) > (peak1 - valley1)*3){
                                RRLocationArray_Denoise.remove(peak1_index);
                                RRLocationArray_Denoise.remove(valley1_index);
                                peak1 = peak2;
                                peak1_index = peak2_index - 2;
                                valley1 = valley2;
                                valley1_index = valley2_index - 2;
                                j = j-2;
                            } else if((peak1 - valley1) > (peak2 - valley2)*3) {
                                RRLocationArray_Denoise.remove(peak2_index);
                                RRLocationArray_Denoise.remove(valley2_index);
                                j = j-2;
                            } else {
                                peak1 = peak2;
                                peak1_index = peak2_index;
                                valley1 = valley2;
                                valley1_index = valley2_index;
                            }
                            state = 2;
                        }
                        break;
                    default:
                        break;
                }
            }
            int peak_location1 = 0;
            // Only peaks count. The first kept peak starts the chain, and each later peak yields
            // one interval from the previous peak. Example: peaks at samples 200 and 296 give 96
            // samples, or 0.75 s.
            for(j = 0; j < RRLocationArray_Denoise.size(); j++){
                //計算RR間期資料
                RRPoint rrdata = RRLocationArray_Denoise.get(j);//在RRLocationArray_Denoise中獲取資料
                boolean isPeak = rrdata.getIsPeak();//判斷該點是否為峰值
                //以下是峰值處理過程
                if(isPeak == true){//如果是峰值
                    if(peak_location1 > 0){//不是第一個峰值，才進行處理
                        double interval = (rrdata.getLocation() - peak_location1);
                        interval = interval/SAMPLE_RATE;//計算相鄰峰值的時間差，即RR間期
                        int intervalv = (rrdata.getLocation() - peak_location1); //RR間期寬度
                        // Both position fields get the current peak's position.
                        int interval_left_p = rrdata.getLocation();
                        int interval_right_p = rrdata.getLocation();
                        RRInterval rr_interval = new RRInterval(interval, intervalv, interval_left_p, interval_right_p);
                        //結構化RR資訊、
                        //interval:該RR間期的時間，intervalv:RR間期的寬度，即相鄰峰值之間相隔的樣本資料點數，interval_left_p、interval_right_p：目前峰值所對應的資料點index
                        RRIntervalArray.add(rr_interval);//記錄RR間期資訊
                    }
                    peak_location1 = rrdata.getLocation();//記錄該峰所對應的資料點index
                }
                //以上是峰值處理過程
            }
        }
        //以上是RR計算過程
        //以下是RR資訊整理過程
        int peak_miss = 0;
        // Drops intervals that jump too far from the raw interval just before them. old_rrvalue is
        // updated even for rejected values, so the next interval is compared with the rejected
        // one.
        List<Double> rrArray = new ArrayList<Double>();
        double old_rrvalue = 0;
        if(RRIntervalArray.size() > 0){
            double rr_extreme_spec = 1.8;
            for(int j = 0; j < RRIntervalArray.size(); j++) {
                RRInterval dataRR = RRIntervalArray.get(j);//取出一個RR間期資料
                // Kept if it is the first interval or lies strictly between 0.4 and 1.8 times the
                // previous one. For a previous value of 0.8 that means 0.32 < v < 1.44; exactly
                // 1.44 is neither kept nor counted as a miss.
                if((old_rrvalue == 0)||((dataRR.getValue() < old_rrvalue*rr_extreme_spec)&&(dataRR.getValue() > old_rrvalue*0.4))) {
                    rrArray.add(dataRR.getValue());
                }
                if(old_rrvalue > 0){
                    if((dataRR.getValue() > old_rrvalue*rr_extreme_spec)||(dataRR.getValue() < (0.4)*old_rrvalue)) {
                        peak_miss++;
                    }
                }
                old_rrvalue = dataRR.getValue();//記錄上次的RR間期
            }
        }
        if(rrArray.size() > 1){
            // A first interval more than 1.5 times the second is dropped and counted as a miss;
            // this often means a beat was lost at the start of the batch.
            if(rrArray.get(0) > rrArray.get(1)*1.5){
                rrArray.remove(0);
                peak_miss++;
            }
            // These values are temporary: this rrMean sets the 1.8 and 1.1 limits in the second
            // pass before both are recomputed.
            rrStd = standardDeviation(rrArray);//計算標準差
            rrMean = average(rrArray);//計算平均值
        }
        //以上是RR資訊整理過程
        rrCount = rrArray.size();

        int j;
        double rrmean_maxth;
        RRInterval dataRR1;
        RRInterval dataRR2;
        //以下進行二次去噪
        RRIntervalArray_Denoise.addAll(RRIntervalArray);
        // The second pass starts again from all raw intervals, not the ratio-filtered list. An
        // interval above 1.8 x rrMean is removed, and j-- checks that slot again. If an interval
        // plus the next one is below 1.1 x rrMean, it is folded into the next one. Example: rrMean
        // 0.8 gives limits 1.44 and 0.88, so 0.3 and 0.4 merge into 0.7. addAll copies references,
        // so the merge also changes the objects in RRIntervalArray.
        if(RRIntervalArray_Denoise.size()>0){
            for(j=0;j<(RRIntervalArray_Denoise.size()-1);j++){
                dataRR1 = RRIntervalArray_Denoise.get(j);
                dataRR2 = RRIntervalArray_Denoise.get(j+1);
                rrmean_maxth = rrMean*1.8;
                //第一次去噪
                if(dataRR1.getValue() > rrmean_maxth){
                    RRIntervalArray_Denoise.remove(j);
                    j--;
                } else if((dataRR1.getValue()+ dataRR2.getValue()) < (rrMean * 1.1)) {
                    dataRR2.setValue(dataRR1.getValue() + dataRR2.getValue());
                    dataRR2.setInterval(dataRR1.getInterval() + dataRR2.getInterval());
                    RRIntervalArray_Denoise.remove(j);
                }
            }
            // The loop stops before the last element, so the long-interval limit is applied to the
            // last one here.
            if(RRIntervalArray_Denoise.size()>0) {
                dataRR1 = RRIntervalArray_Denoise.get(RRIntervalArray_Denoise.size()-1);
                rrmean_maxth = rrMean*1.8;
                if(dataRR1.getValue() > rrmean_maxth){
                    RRIntervalArray_Denoise.remove(RRIntervalArray_Denoise.size()-1);
                }
            }
        }
        //以上進行二次去噪
        //以下計算RR平均值和RR標準差
        rrArray.clear();
        // The final mean, deviation and count come from the second-pass list, which AFDiagnosis
        // also passes to AFAnalysis. A single interval makes the deviation NaN, because the sample
        // formula divides by n-1.
        for(i=0;i<RRIntervalArray_Denoise.size();i++){
            dataRR1 = RRIntervalArray_Denoise.get(i);
            rrArray.add(dataRR1.getValue());
        }
        rrCount = rrArray.size();
        if(rrCount > 0){
            rrStd = standardDeviation(rrArray);//RR標準差
            rrMean = average(rrArray);//RR平均值
        }
        //以上計算RR平均值和RR標準差

        //以下透過計算出來的變量對信號質量進行評估
        if((rrCount >= 11)&(BTQuality>0.9)&(peak_miss <= 2)){
            // The tiers are tried in order. Example: 15 intervals, BTQuality 0.88 and one miss
            // fail the first test (0.88 is not above 0.9) and pass the second, giving 0.85.
            signalQuality = 0.95;//信號質量為高
        } else if((rrCount >= 11)&(BTQuality>0.85)&(peak_miss <= 1)){
            signalQuality = 0.85;//信號質量為中
        } else {
            signalQuality = 0.7;//信號質量為低
        }
        //以上透過計算出來的變量對信號質量進行評估

        //以下判斷是否有早晚搏
        if(rrCount > 1){
            // Runs on the final list, using the rrMean just computed.
            isIHB = IHBAnalysis(rrArray);
        }
        return;
    }

    //房顫檢測
    public int AFAnalysis(List<RRInterval> intervalOriginArray) {
        // Returns 3 when there are fewer than 11 intervals. Otherwise it uses the last 11 (11-14
        // available), 15 (15-18), 19 (19-22) or 23 (23 or more) intervals, with thresholds chosen
        // for that window size. It returns 2 when four measures pass the strict thresholds, 1 when
        // they pass only the loose ones, and 0 otherwise.
        List<Double> intervalArray = new ArrayList<Double>();
        List<Double> deltaRRArray = new ArrayList<Double>();
        int window_length = intervalOriginArray.size();
        if(window_length < 11){
            return 3;
        }

        double deltaRRTh=0, medianTh=0, entropyTh=0, strictDeltaRRTh=0, strictMedianTh=0, strictEnTh=0;

        double strictDeletTh=0, deletTimes=0,
                toleranceTimes=0;

        // Each window size sets a loose and a strict threshold for every measure, plus deletTimes
        // and toleranceTimes, which scale the outlier cut and the entropy tolerance.
        if((window_length >= 11)&&(window_length < 15)){
            strictDeltaRRTh = 0.099;
            strictDeletTh = 0.075;
            deletTimes = 18;
            strictMedianTh = 0.032;
            deltaRRTh = 0.084;
            medianTh = 0.015;
            toleranceTimes = 0.0748;
            strictEnTh = 2.0;
            entropyTh = 1.5;
            //取最後11個RR間期
            for(int i = (window_length - 11); i < window_length; i++){
                RRInterval rrdata1 = intervalOriginArray.get(i);
                intervalArray.add(rrdata1.getValue());
            }
            window_length = 11;
            for(int i = 0; i < window_length-1; i++){
                deltaRRArray.add(intervalArray.get(i+1) - intervalArray.get(i));//計算rrArray[i+1]與rrArray[i]之差
            }
            //處理完成
        }else if ((window_length >= 15)&(window_length < 19)){
            strictDeltaRRTh = 0.110;
            strictDeletTh = 0.077;
            deletTimes = 13.2;
            strictMedianTh = 0.035;
            deltaRRTh = 0.104;
            medianTh = 0.021;
            toleranceTimes = 0.051000000000000004;
            strictEnTh = 3.0;
            entropyTh = 1.9;
            //取最後15個RR間期
            for(int i = (window_length - 15); i < window_length; i++){
                RRInterval rrdata1 = intervalOriginArray.get(i);
                intervalArray.add(rrdata1.getValue());
            }
            window_length = 15;
            for(int i = 0; i < window_length-1; i++){
                deltaRRArray.add(intervalArray.get(i+1) - intervalArray.get(i));//計算rrArray[i+1]與rrArray[i]之差
            }
            //處理完成
        }else if ((window_length >= 19)&(window_length < 23)){
            strictDeltaRRTh = 0.122;
            strictDeletTh = 0.078;
            deletTimes = 10.3;
            strictMedianTh = 0.038;
            deltaRRTh = 0.114;
            medianTh = 0.029;
            toleranceTimes = 0.0442;
            strictEnTh = 3.4;
            entropyTh = 2.0;
            //取最後19個RR間期
            for(int i = (window_length - 19); i < window_length; i++){
                RRInterval rrdata1 = intervalOriginArray.get(i);
                intervalArray.add(rrdata1.getValue());
            }
            window_length = 19;
            for(int i = 0; i < window_length-1; i++){
                deltaRRArray.add(intervalArray.get(i+1) - intervalArray.get(i));//計算rrArray[i+1]與rrArray[i]之差
            }
            //處理完成
        }else{
            strictDeltaRRTh = 0.123;
            strictDeletTh = 0.078;
            deletTimes = 8.6;
            strictMedianTh = 0.041;
            deltaRRTh = 0.122;
            medianTh = 0.032;
            toleranceTimes = 0.0408;
            strictEnTh = 4.0;
            entropyTh = 2.3;
            //取最後23個RR間期
            for(int i = (window_length - 23); i < window_length; i++){
                intervalArray.add(intervalOriginArray.get(i).getValue());
            }
            window_length = 23;
            for(int i = 0; i < window_length-1; i++){
                deltaRRArray.add(intervalArray.get(i+1) - intervalArray.get(i));//計算rrArray[i+1]與rrArray[i]之差
            }
            //處理完成
        }

        // First measure: the deviation of successive differences relative to the mean interval. A
        // steady rhythm keeps it small whatever the heart rate.
        double std_deltaRR = standardDeviation(deltaRRArray);
        double mean_RR = average(intervalArray);
        double deltaRR = std_deltaRR / mean_RR;
        List<RRInterval> sourceArray = new ArrayList<RRInterval>();

        int i;
        // Each value carries its time position as the third argument; later steps read it back
        // with getIndex to restore time order after sorting.
        for(i = 0; i < intervalArray.size(); i++){
            RRInterval datarr = new RRInterval(intervalArray.get(i), 0, i, 0);
            sourceArray.add(datarr);
        }
        // The windows hold an odd count, so window_length/2 (5 for 11) is the exact middle of the
        // sorted values.
        List<RRInterval> sortedArray = sortingRR(sourceArray);
        RRInterval datarr = sortedArray.get(window_length /2);
        double medianValue = datarr.getValue();
        List<RRInterval> sortedArraCopy = new ArrayList<RRInterval>();
        sortedArraCopy.addAll(sortedArray);
        // Rebuilds the sorted list as deviations from the median, so rr_S, the smallest, is at
        // most 0 and rr_E, the largest, is at least 0.
        for(i = 0; i < sortedArraCopy.size(); i++){
            RRInterval datarr1 = new RRInterval(sortedArraCopy.get(i));
            datarr1.setValue(datarr1.getValue() - medianValue);
            sortedArraCopy.set(i, datarr1);
        }
        double rr_S = sortedArraCopy.get(0).getValue();
        int ff, bb;

        // Scans down from the middle. For 11 values it checks positions 5 and 4, since it stops
        // above ceil(11/4) = 3. It halts at the first deviation below both 0.75 x rr_S and -0.05.
        // A hit at position p gives ff = p+2; no hit leaves ff = 3 + 1 = 4.
        for(ff = ((int) Math.floor(window_length /2)); ff > ((int)Math.ceil(window_length / 4.0)); ff--){
            datarr = sortedArraCopy.get(ff);
            if((datarr.getValue() < rr_S * 0.75)&&(datarr.getValue() < -0.05)){
                ff = ff + 1;
                break;
            }
        }
        ff = ff + 1;

        double rr_E = sortedArraCopy.get(window_length - 1).getValue();
        // Scans up from the middle to ceil(0.75n)-2, which is 5 to 7 for 11 values. It halts at a
        // deviation above both 0.75 x rr_E and 0.05. A hit at p gives bb = p-2; no hit gives 8 - 1
        // = 7.
        for(bb = ((int)Math.floor(window_length / 2.0)); bb <= ((int)Math.ceil(window_length * 0.75)-2); bb++){
            datarr = sortedArraCopy.get(bb);
            if((datarr.getValue() > rr_E * 0.75)&&(datarr.getValue() > 0.05)){
                bb = bb - 1;
                break;
            }
        }
        bb = bb - 1;

        List<Double> intervalvalueArray = new ArrayList<Double>();
        double std_filter_RR = 0.1;
        // With no hits on 11 values, ff 4 and bb 7 give a length of 3, enough for the survivor
        // measure. A shorter band leaves std_filter_RR at the default 0.1.
        int sortedArrayLength = bb - ff;
        if(sortedArrayLength >= 3){
            for (int k = ff; k<=bb; k++){
                intervalvalueArray.add(sortedArray.get(k).getValue());
            }
            double recent_std_filter_RR = standardDeviation(intervalvalueArray);
            int a;
            // Widens the band downward using the spread of the central band. A low value is cut
            // where it lies far below the median and a large jump separates it from the next
            // sorted value. Stopping at a gives ff = a+2; running out gives ff = 0.
            for (a = ff - 1; a >= 0; a--){
                datarr = sortedArraCopy.get(a);
                RRInterval datarr1 = sortedArray.get(a);
                RRInterval datarr2 = sortedArray.get(a + 1);
                if((datarr.getValue() < (deletTimes * recent_std_filter_RR * (rr_S / ( rr_E - rr_S ))))&&
                        ((datarr2.getValue() - datarr1.getValue()) > (deletTimes * 0.75 * recent_std_filter_RR * (rr_S/(rr_S - rr_E))))){
                    a = a + 1;
                    break;
                }
            }
            ff = a + 1;
            // Finds the top cut by scanning all values from the bottom. It stops at the first
            // value far above the median with a large jump from the value below. Stopping at a
            // gives bb = a-2; running out gives bb = n-1.
            for (a = 1; a < window_length; a++){
                datarr = sortedArraCopy.get(a);
                RRInterval datarr1 = sortedArray.get(a - 1);
                RRInterval datarr2 = sortedArray.get(a);
                if((datarr.getValue() > (deletTimes * recent_std_filter_RR * (rr_E /(rr_E - rr_S))))&&
                        ((datarr2.getValue() - datarr1.getValue()) > (deletTimes * 0.75 * recent_std_filter_RR * (rr_E/(rr_E - rr_S))))){
                    a = a - 1;
                    break;
                }
            }
            bb = a - 1;
            List<RRInterval> RRIsurvival = new ArrayList<RRInterval>();
            List<Integer> RRIsurvivalIndex = new ArrayList<Integer>();
            List<Double> deltaRRIsurvival = new ArrayList<Double>();
            for(a = ff; a <= bb; a++){
                RRIsurvivalIndex.add(sortedArray.get(a).getIndex());
            }
            // The survivors' time positions are put back in time order, so the differences below
            // follow the beat sequence.
            List<Integer> RRIsurvivalIdCopy = sorting(RRIsurvivalIndex);
            for(a = 0; a < RRIsurvivalIdCopy.size(); a++){
                RRInterval datarr1 = new RRInterval(sourceArray.get(RRIsurvivalIdCopy.get(a)));
                RRIsurvival.add(datarr1);
            }
            // Each difference is divided by the position gap, so it stays a per-beat change across
            // removed beats. Example: 0.80 at position 2 and 0.86 at position 5 give 0.02.
            for(a = 0; a < RRIsurvival.size() - 1; a++){
                RRInterval datarr1 = RRIsurvival.get(a);
                RRInterval datarr2 = RRIsurvival.get(a + 1);
                deltaRRIsurvival.add((datarr2.getValue() - datarr1.getValue())/(datarr2.getIndex()- datarr1.getIndex()));
            }
            std_filter_RR = standardDeviation(deltaRRIsurvival);
            double survival_mean = 0;
            for(a = 0; a < RRIsurvival.size(); a++){
                RRInterval datarr1 = RRIsurvival.get(a);
                survival_mean = survival_mean + datarr1.getValue();
            }
            survival_mean = survival_mean / RRIsurvival.size();
            // Second measure: the spread of per-beat changes among survivors relative to their
            // mean, which ignores the few outliers cut above.
            std_filter_RR = std_filter_RR / survival_mean;
        }

        //三點中值濾波
        List<Double> filteredRR = new ArrayList<Double>();
        // Third measure: a three-point median filter gives n-2 values, each the middle of three
        // neighbors (0.8, 1.2, 0.7 gives 0.8). Then the same relative spread of differences is
        // taken, so a single ectopic beat has little effect.
        List<Double> deltafilteredRR = new ArrayList<Double>();
        for(int a = 0; a < (window_length-2); a++){
            List<Double> inputNSArray = new ArrayList<Double>();
            inputNSArray.addAll(intervalArray.subList(a, a+3));
            List<Double> sortNSArray = sortDoubleList(inputNSArray);
            int aa = sortNSArray.size()/ 2;
            double mynum = sortNSArray.get(aa);
            filteredRR.add(mynum);
        }
        for(int a = 0; a < (filteredRR.size() - 1); a++){
            double deltarr2 = filteredRR.get(a + 1);
            double deltarr1 = filteredRR.get(a);
            deltafilteredRR.add((deltarr2 - deltarr1));
        }
        double std_deltafilterRR = standardDeviation(deltafilteredRR);
        double mean_filterRR = average(filteredRR);
        double deltafilterRR = std_deltafilterRR / mean_filterRR;


        //計算亂度
        int set_1 = 0;
        // Fourth measure: how often pairs of successive differences match within a tolerance,
        // compared with how often runs of two match. The tolerance is toleranceTimes x the mean
        // interval, for example 0.0748 x 0.8 = 0.0598 s for 11 values.
        int set_2 = 0;
        double rrmean = mean_RR;
        double rr_deltath;

        rr_deltath = toleranceTimes * rrmean;


        // For 11 values there are 10 differences, so this counts up to 45 pairs and the loop below
        // up to 36. A fully regular rhythm gives 45/36 = 1.25.
        for(i = 0; i < (window_length - 2); i++){
            for(int j = (i + 1); j < (window_length - 1); j++){
                if(Math.abs(deltaRRArray.get(i) - deltaRRArray.get(j)) < rr_deltath) set_1 = set_1 + 1;
            }
        }

        for(i = 0; i < (window_length - 3); i++){
            for(int j = (i + 1); j < (window_length - 2); j++){
                double deltarr1 = Math.abs(deltaRRArray.get(i) - deltaRRArray.get(j));
                double deltarr2 = Math.abs(deltaRRArray.get(i + 1) - deltaRRArray.get(j + 1));
                if(Math.max(deltarr1, deltarr2) < rr_deltath) set_2 = set_2 + 1;
            }
        }
        double multiple_EN_th;
        // With no matching run pairs the ratio cannot be formed, so it is set to 4, which passes
        // every entropy threshold.
        if(set_2 == 0) multiple_EN_th = 4;
        else multiple_EN_th = (double) set_1 / set_2;

        double En = multiple_EN_th;

        // The loose test compares std_filter_RR with deltaRRTh, and the strict test with
        // strictDeletTh. All four measures must pass for a positive result.
        if((deltaRR >= deltaRRTh) & (std_filter_RR >= deltaRRTh) & (deltafilterRR >= medianTh)
                & (En >= entropyTh)){
            if ((deltaRR >= strictDeltaRRTh) & (std_filter_RR >= strictDeletTh) & (deltafilterRR >= strictMedianTh)
                    & (En >= strictEnTh)) {
                //檢測結果：S-AF，strict
                return 2;
            }else {
                return 1;
            }
        }else{
            //檢測結果：N-AF，已排除心房顫動
            return 0;
        }
    }

    /**
     * Counts intervals outside 0.833 to 1.25 times rrMean, which is 0.666 to 1.0 s for a mean of
     * 0.8. More than two such intervals mark irregular beats. Nothing is counted unless rrCount is
     * over 11.
     */
    private boolean IHBAnalysis(List<Double> arrayCopy){
        boolean is_ihb = false;
        int ihb_count=0;
        double ihbTh_H, ihbTh_L;
        double mean_rrintervalTH_H = 1.25;
        double mean_rrintervalTH_L = 0.833;
        ihbTh_L = rrMean * mean_rrintervalTH_L;
        ihbTh_H = rrMean * mean_rrintervalTH_H;
        if (rrCount > 11){
            for(int j = 0; j < arrayCopy.size(); j++){
                boolean err_number = ((arrayCopy.get(j) > ihbTh_H)| (arrayCopy.get(j) < ihbTh_L));
                if(err_number){
                    ihb_count++;
                }
            }
        }
        if(ihb_count > 2){
            is_ihb = true;
        }
        return is_ihb;
    }

    /**
     * Confirms AF across calls with a counter saved in preferences. Three positive results in a
     * row starting from 0 (1 or 2 from AFAnalysis) take the counter 1, 2 and then set isAF and
     * reset it. A 0 result clears both, and a 3 result steps 2 back to 1. It returns true while
     * the counter is 1 or 2, so the caller knows another run is needed.
     */
    public boolean AFDiagnosis(List<Integer> SN, List<Integer> IsExtremList,
                               List<Integer> DataList){
        // The literal keys and defaults equal the public constants. The counter is saved as a
        // double string such as "1.0", so it is read back with Double.valueOf.
        double AF_acc = Double.valueOf(getValueFromSharedPreferences(context, "AF_PROB_ACC", "0").toString());
        isAF = Integer.valueOf(getValueFromSharedPreferences(context, "IS_AF", "0").toString());
        PrepareRR(SN, IsExtremList, DataList);
        int AF_if = 0;
        // With no intervals AF_if stays 0, which clears the counter and the flag just as a
        // negative result does.
        if(rrCount > 0) {
            AF_if = AFAnalysis(RRIntervalArray_Denoise);
        }
        switch (AF_if){
            case 2:
                if(AF_acc == 2){
                    isAF = 1;
                    AF_acc = 0;
                } else{
                    AF_acc = AF_acc + 1;
                }
                break;
            case 1:
                if(AF_acc == 0){
                    AF_acc = AF_acc + 1;
                } else if(AF_acc == 1){
                    AF_acc = AF_acc + 1;
                } else if(AF_acc == 2){
                    AF_acc = 0;
                    isAF = 1;
                }
                break;
            case 0:
                AF_acc = 0;
                isAF = 0;
                break;
            case 3:
                // Too few intervals for a verdict: only a counter of 2 is set back; isAF and lower
                // counters stay.
                if(AF_acc == 2) AF_acc = 1;
                break;
            default:
                break;
        }
        //判斷是否房顫過程結束
        setValueToSharedPreferences(context, AF_PROB_ACC, String.valueOf(AF_acc));
        // All three values are saved as strings, which is the type the reads above expect.
        setValueToSharedPreferences(context, IS_AF, String.valueOf(isAF));
        setValueToSharedPreferences(context, PPIS_IHB, isIHB?"1":"0");
        boolean reDetect = false;
        // The counter stays in 0..2 through this method, so the upper limit never excludes a value
        // it writes.
        if(AF_acc > 0 && AF_acc < 3) reDetect = true;
        else reDetect = false;
        return reDetect;
    }


    /**
     * Sample standard deviation, divided by n-1. Example: 0.8 and 1.0 have mean 0.9 and squared
     * deviations 0.02, giving sqrt(0.02/1) = 0.141. A single value gives 0/0, which is NaN.
     */
    private double standardDeviation(List<Double> arrayCopy){
        int arraycount = arrayCopy.size();
        double square_diff_sum = 0;
        double mean;
        mean = average(arrayCopy);
        for(int i = 0; i < arraycount; i++){
            double data = arrayCopy.get(i);
            square_diff_sum = square_diff_sum + (data - mean) * (data - mean);
        }
        double std = Math.sqrt(square_diff_sum / (arraycount - 1));
        return std;
    }
    /**
     * Arithmetic mean; an empty list gives 0/0, which is NaN.
     */
    private double average(List<Double> arrayCopy){
        int arraycount = arrayCopy.size();
        double mean = 0;
        double sum = 0;
        for(int i = 0; i < arraycount; i++){
            sum = sum + arrayCopy.get(i);
        }
        mean = sum / arraycount;
        return mean;
    }
    /**
     * Bubble sort by value over a new list, running n full passes. Swapped slots get fresh copies
     * that exchange value, interval and index. The strict > leaves equal values in their input
     * order.
     */
    private List<RRInterval> sortingRR(List<RRInterval> list) {
        RRInterval rrdata_buf = new RRInterval();
        List<RRInterval> arrCopy = new ArrayList<RRInterval>();
        arrCopy.addAll(list);
        int arraycount = list.size();
        for(int k = 0; k < arraycount; k++){
            for(int i = 0; i < arraycount - 1; i++){
                RRInterval rrdata1 = new RRInterval(arrCopy.get(i));
                RRInterval rrdata2 = new RRInterval(arrCopy.get(i + 1));
                if(rrdata1.getValue() > rrdata2.getValue()){
                    rrdata_buf.setValue(rrdata1.getValue());
                    rrdata_buf.setInterval(rrdata1.getInterval());
                    rrdata_buf.setIndex(rrdata1.getIndex());
                    rrdata1.setValue(rrdata2.getValue());
                    rrdata1.setInterval(rrdata2.getInterval());
                    rrdata1.setIndex(rrdata2.getIndex());
                    rrdata2.setValue(rrdata_buf.getValue());
                    rrdata2.setInterval(rrdata_buf.getInterval());
                    rrdata2.setIndex(rrdata_buf.getIndex());
                    arrCopy.set(i, rrdata1);
                    arrCopy.set(i+1, rrdata2);
                }
            }
        }
        return arrCopy;
    }
    /**
     * Returns a sorted copy in ascending order; the input list keeps its order.
     */
    private List<Integer> sorting(List<Integer> list){
        List<Integer> arrCopy = new ArrayList<Integer>();
        arrCopy.addAll(list);
        sortArray(arrCopy);
        return arrCopy;
    }
    private void sortArray(List<Integer> arr) {
        Collections.sort(arr);
    }
    /**
     * Sorted copy of the values in ascending order; the three-point median filter takes the middle
     * element.
     */
    private List<Double> sortDoubleList (List<Double> list){
        List<Double> arrCopy = new ArrayList<Double>();
        arrCopy.addAll(list);
        Collections.sort(arrCopy);
        return arrCopy;
    }
    //以上為相關變數計算
    private void readBPWave(List<BPWave> BPWaveArray, List<Integer> SN, List<Integer> IsExtremList,
                            List<Integer> DataList){
        if(BPWaveArray == null) return;
        // The three lists are read at the same position, so the sequence number, value and extreme
        // flag at index i form one sample.
        for(int i = 0; i < SN.size(); i++){
            BPWave bpwavedata = new BPWave(SN.get(i), DataList.get(i), IsExtremList.get(i));
            BPWaveArray.add(bpwavedata);//原始資料放入陣列中，以便計算
        }
        return;
    }
    //以下計算各種數值
    private int processBigForBPWaveArray(BPWave databpwave_temp, int buffer_max){
        if(databpwave_temp.getValue() > buffer_max){//是否大於
            buffer_max = databpwave_temp.getValue();
        }
        return buffer_max;
    }
    /**
     * Running minimum used in the window scans; returns the smaller of the sample and the current
     * best.
     */
    private int processLessForBPWaveArray(BPWave databpwave_temp, int buffer_min){
        if(databpwave_temp.getValue() < buffer_min){//是否小於
            buffer_min = databpwave_temp.getValue();
        }
        return buffer_min;
    }
    /**
     * Reads the 13-point window around minpoint from the field BPWaveArray rather than a
     * parameter. It passes only when local_min is the window minimum and some sample is higher.
     */
    private boolean isValley(int valley_buffer_num, int minpoint, int buffer_index_offset, int buffer_min,
                             int buffer_max, int local_min){
        boolean isvalley;
        int k;
        for(k = 0; k < valley_buffer_num; k++){//最小值與-6~+6個數值比較
            BPWave databpwave_temp = BPWaveArray.get(minpoint - buffer_index_offset + k);
            buffer_min = processLessForBPWaveArray(databpwave_temp, buffer_min);
            buffer_max = processBigForBPWaveArray(databpwave_temp, buffer_max);
        }
        isvalley = ((local_min == buffer_min)&(local_min < buffer_max))?true:false;//最小值中的最小值
        return isvalley;
    }

    //記錄極值點，並跳過後續連續的極值標記點
    private void processIsExtreme(int maxpoint, int local_max, boolean peak,
                                  BPWave databpwave1, int i, List<Object> list){
        RRPoint dataRR = new RRPoint(maxpoint, local_max, peak);
        RRLocationArray.add(dataRR);
        // Skips every sample flagged 1 or -1. At the end of the array it stops with i equal to the
        // size, so the caller's loop then ends.
        while((databpwave1.getIsExtreme() == 1)|(databpwave1.getIsExtreme() == -1)){
            i = i + 1;
            if(i < BPWaveArray.size())
                databpwave1 = BPWaveArray.get(i);
            else
                break;
        }

        // Position 0 holds the new index and position 1 the sample there; the caller reads them
        // back in that order.
        list.add(i);
        list.add(databpwave1);
    }

    private void setValueToSharedPreferences(Context context, String configName, Object configValue){
        // Chooses the typed setter from the value's runtime type and writes with commit, which
        // saves before returning. Any other type throws.
        if(configValue instanceof Boolean)
            context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).edit().putBoolean(configName, (Boolean) configValue).commit();
        else if(configValue instanceof Float)
            context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).edit().putFloat(configName, (Float) configValue).commit();
        else if(configValue instanceof Integer)
            context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).edit().putInt(configName, (Integer) configValue).commit();
        else if(configValue instanceof Long)
            context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).edit().putLong(configName, (Long) configValue).commit();
        else if(configValue instanceof String)
            context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).edit().putString(configName, (String) configValue).commit();
        else throw new RuntimeException("Save fail");
    }
    /**
     * Chooses the typed getter from the default's class. A stored value of another type raises
     * ClassCastException, which returns the default. A null default fails on getClass, which the
     * general catch turns into a null return.
     */
    private Object getValueFromSharedPreferences(Context context, String configName, Object configDefaultValue){
        try{
            if(configDefaultValue.getClass() == Boolean.class)
                return context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).getBoolean(configName, (Boolean) configDefaultValue);
            else if(configDefaultValue.getClass() == Float.class)
                return context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).getFloat(configName, (Float) configDefaultValue);
            else if(configDefaultValue.getClass() == Integer.class)
                return context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).getInt(configName, (Integer) configDefaultValue);
            else if(configDefaultValue.getClass() == Long.class)
                return context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).getLong(configName, (Long) configDefaultValue);
            else if(configDefaultValue.getClass() == String.class)
                return context.getSharedPreferences(shared_preference_name, Context.MODE_PRIVATE).getString(configName, (String) configDefaultValue);
        } catch (ClassCastException e) {
            return configDefaultValue;
        } catch (Exception e){
            return configDefaultValue;
        }

        // Reached only when the default's class is none of the five handled types.
        throw new RuntimeException("Restore fail");
    }
}
