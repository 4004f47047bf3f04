// Stand-in for the app's REST server (not the real backend): the H5 web forms the app opens in a WebView.
package stubserver;

import java.util.Arrays;
import java.util.List;

/**
 * Old-age TCM constitution (tzData) and self-care (visitSelfCare) forms. They save through this
 * server and then call the app's JS bridge "nativeAPP": onSuccess(json of the record), backToAPP().
 * Create pages take the app's query (?code&id=residentId&name&number&op&county); edit/detail
 * pages take ?id=recordId&county.
 */
final class Pages {
    static final List<String> NAMES = Arrays.asList("oldMedicine.html", "oldMedicineEdit.html", "oldMedicineDetail.html",
            "oldSelfCare.html", "oldSelfCareEdit.html", "oldSelfCareDetail.html");

    private Pages() {
    }

    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>%s</title>"
            + "<style>body{font-family:sans-serif;margin:12px}label{display:block;margin:6px 0}"
            + "select,input{font-size:16px}button{font-size:18px;margin-top:12px;width:100%%;padding:8px}"
            + "td{padding:3px 6px;border-bottom:1px solid #ddd}</style></head><body><h3>%s</h3>";

    private static final String COMMON_JS = "<script>"
            + "var Q={};location.search.substring(1).split('&').forEach(function(p){if(!p)return;var i=p.indexOf('=');"
            + "Q[decodeURIComponent(i<0?p:p.substring(0,i))]=decodeURIComponent(i<0?'':p.substring(i+1).replace(/\\+/g,' '));});"
            + "function today(){var d=new Date();function z(n){return(n<10?'0':'')+n;}return d.getFullYear()+'-'+z(d.getMonth()+1)+'-'+z(d.getDate());}"
            + "function call(method,path,params,cb){var q=Object.keys(params).map(function(k){return encodeURIComponent(k)+'='+encodeURIComponent(params[k]==null?'':params[k]);}).join('&');"
            + "var x=new XMLHttpRequest();x.open(method,'/'+path+(q?'?'+q:''));x.onload=function(){var r=JSON.parse(x.responseText);"
            + "if(r.status!==0){document.getElementById('msg').textContent=r.msg;return;}cb(r.data);};x.send();}"
            + "function done(rec){if(window.nativeAPP){nativeAPP.onSuccess(JSON.stringify(rec));nativeAPP.backToAPP();}"
            + "else{document.getElementById('msg').textContent='已保存';}}"
            + "function show(rec,keys){var t=document.getElementById('view');keys.forEach(function(k){var tr=document.createElement('tr');"
            + "tr.innerHTML='<td>'+k[1]+'</td><td>'+(rec[k[0]]==null?'':rec[k[0]])+'</td>';t.appendChild(tr);});}"
            + "</script>";

    // Item numbers (1-33) of each constitution; peace uses items 2, 4, 5 and 13 reversed.
    private static final String TCM_JS = "<script>"
            + "var TYPES=[['pinghe','平和质',[1,-2,-4,-5,-13]],['qixu','气虚质',[2,3,4,14]],['yangxu','阳虚质',[11,12,13,29]],"
            + "['yinxu','阴虚质',[10,21,26,31]],['tanshi','痰湿质',[9,16,28,32]],['shire','湿热质',[23,25,27,30]],"
            + "['xueyu','血瘀质',[19,22,24,33]],['qiyu','气郁质',[5,6,7,8]],['tebing','特禀质',[15,17,18,20]]];"
            + "var f=document.getElementById('form');for(var i=1;i<=33;i++){var l=document.createElement('label');"
            + "l.innerHTML='第'+i+'题 <select id=\"q'+i+'\"><option value=1>1 没有</option><option value=2>2 很少</option>"
            + "<option value=3>3 有时</option><option value=4>4 经常</option><option value=5>5 总是</option></select>';f.appendChild(l);}"
            + "function score(){var a={},s={};for(var i=1;i<=33;i++)a[i]=+document.getElementById('q'+i).value;"
            + "TYPES.forEach(function(t){s[t[0]]=t[2].reduce(function(n,k){return n+(k<0?6-a[-k]:a[k]);},0);});"
            + "var others=TYPES.slice(1).map(function(t){return s[t[0]];});var max=Math.max.apply(null,others);"
            + "var rec={};TYPES.forEach(function(t,i){rec[t[0]]=s[t[0]];rec[t[0]+'J']=i==0?(s.pinghe>=17&&max<=8?'是':s.pinghe>=17&&max<=10?'基本是':'否')"
            + ":(s[t[0]]>=11?'是':s[t[0]]>=9?'倾向是':'否');});rec.json=JSON.stringify(a);return rec;}"
            + "function fill(rec){try{var a=JSON.parse(rec.json);for(var k in a)document.getElementById('q'+k).value=a[k];}catch(e){}}"
            + "</script>";

    private static final String SELF_JS = "<script>"
            + "var ITEMS=[['meal','进餐',[[0,'独立完成'],[0,'-'],[3,'需要协助'],[5,'完全需要帮助']]],"
            + "['wash','梳洗',[[0,'独立完成'],[1,'能独立洗头梳头洗脸'],[3,'在协助下完成'],[7,'完全需要帮助']]],"
            + "['dress','穿衣',[[0,'独立完成'],[0,'-'],[3,'需要协助'],[5,'完全需要帮助']]],"
            + "['toilet','如厕',[[0,'不需协助可控制大小便'],[1,'偶尔失禁'],[5,'经常失禁'],[10,'完全失禁']]],"
            + "['activity','活动',[[0,'独立完成所有活动'],[1,'借助较小外力或辅助装置'],[5,'借助较大外力'],[10,'卧床不起']]]];"
            + "var f=document.getElementById('form');ITEMS.forEach(function(it){var l=document.createElement('label');"
            + "l.innerHTML=it[1]+' <select id=\"'+it[0]+'\">'+it[2].filter(function(o){return o[1]!='-';}).map(function(o){"
            + "return '<option value='+o[0]+'>'+o[0]+' '+o[1]+'</option>';}).join('')+'</select>';f.appendChild(l);});"
            + "function score(){var rec={},s=0;ITEMS.forEach(function(it){rec[it[0]]=+document.getElementById(it[0]).value;s+=rec[it[0]];});"
            + "rec.score=s;rec.conclusion=s<=3?'可自理':s<=8?'轻度依赖':s<=18?'中度依赖':'不能自理';return rec;}"
            + "function fill(rec){ITEMS.forEach(function(it){if(rec[it[0]]!=null)document.getElementById(it[0]).value=rec[it[0]];});}"
            + "</script>";

    static String page(String name) {
        boolean tcm = name.startsWith("oldMedicine");
        String table = tcm ? "tzData" : "visitSelfCare";
        String title = tcm ? "老年人中医药健康管理" : "老年人生活自理能力评估";
        StringBuilder sb = new StringBuilder(String.format(HEAD, title, title));
        sb.append("<p id=\"who\"></p><div id=\"msg\" style=\"color:#c00\"></div>").append(COMMON_JS);
        if (name.endsWith("Detail.html")) {
            sb.append("<table id=\"view\"></table><script>call('GET','").append(table)
                    .append("/selectDetail',{id:Q.id},function(rec){document.getElementById('who').textContent=(rec.name||'')+' '+(").append(tcm ? "rec.checkdate" : "rec.visitTime").append("||'');show(rec,")
                    .append(tcm ? "[['pinghe','平和质'],['pingheJ','判定'],['qixu','气虚质'],['qixuJ','判定'],['yangxu','阳虚质'],['yangxuJ','判定'],"
                            + "['yinxu','阴虚质'],['yinxuJ','判定'],['tanshi','痰湿质'],['tanshiJ','判定'],['shire','湿热质'],['shireJ','判定'],"
                            + "['xueyu','血瘀质'],['xueyuJ','判定'],['qiyu','气郁质'],['qiyuJ','判定'],['tebing','特禀质'],['tebingJ','判定'],['op','医生']]"
                            : "[['meal','进餐'],['wash','梳洗'],['dress','穿衣'],['toilet','如厕'],['activity','活动'],['score','总分'],['conclusion','结论'],['doctorName','医生']]")
                    .append(");});</script></body></html>");
            return sb.toString();
        }
        boolean edit = name.endsWith("Edit.html");
        sb.append("<div id=\"form\"></div><button id=\"save\">保存</button>").append(tcm ? TCM_JS : SELF_JS);
        sb.append("<script>var rec0={};");
        if (edit) {
            sb.append("call('GET','").append(table).append("/selectDetail',{id:Q.id},function(r){rec0=r;fill(r);"
                    + "document.getElementById('who').textContent=r.name||'';});");
        } else {
            sb.append("document.getElementById('who').textContent=(Q.name||'')+' '+(Q.number||'');");
        }
        sb.append("document.getElementById('save').onclick=function(){var rec=score();");
        if (edit) {
            sb.append("rec.id=rec0.id;rec.contractId=rec0.contractId;rec.name=rec0.name;");
        } else if (tcm) {
            sb.append("rec.contractId=Q.id;rec.residentId=Q.id;rec.name=Q.name;rec.idnumber=Q.number;rec.code=Q.code;rec.op=Q.op;rec.checkdate=today();");
        } else {
            sb.append("rec.contractId=Q.id;rec.residentId=Q.id;rec.doctorName=Q.op;rec.visitTime=today();");
        }
        sb.append("rec.county=Q.county;call('POST','").append(table).append("/',rec,function(){done(rec);});};</script></body></html>");
        return sb.toString();
    }

    /** The contract agreement page (TxWebViewActivity) with its service period. */
    static String protocol(String start, String end) {
        return String.format(HEAD, "家庭医生签约服务协议", "家庭医生签约服务协议")
                + "<p>服务期限：" + esc(start) + " 至 " + esc(end) + "</p>"
                + "<p>甲方（签约居民）自愿选择乙方（家庭医生团队）提供签约服务，乙方按所选服务包提供服务。</p></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;");
    }
}
