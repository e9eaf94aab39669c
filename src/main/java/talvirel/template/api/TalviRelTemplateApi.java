/*
 * Wraps the ticket template endpoints as static RxJava calls. Each call builds a RequestSpec with
 * RequestBuilder and sends it through RequestFactory. GET requests are made from the spec's URL
 * alone; POST requests use a file request with the params added as form fields. Calls that return
 * a model pass through RxSchedulers.parseData(), which yields a JsonObject that a private parse
 * method turns into a model with Gson. Loading calls subscribe the given ApiObserver bound to a
 * LifecycleOwner, while save calls subscribe without one. saveTemplateRule first uploads local
 * rule images, caching each upload in MMKV under its local path, and clears those entries after a
 * positive server code.
 */
package talvirel.template.api;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ixlelor.merchant.ui.talvirel.template.baseinfo.TalviRelTemplateBaseInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewModel;
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.TemplatePriceInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel;
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader;
import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg;
import com.ixlelor.network.HttpResult;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lifecycle.LifecycleBinder;

import app.dialog.ValueWithCode;

import app.network.ApiObserver;
import app.network.RequestBuilder;
import app.network.RequestFactory;
import app.network.RequestSpec;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;

import rx.RxSchedulers;

import util.MmkvManager;

public class TalviRelTemplateApi {

    /**
     * Emits one preview model per response: the JSON is read into TemplatePreviewInfoModel, then
     * regrouped by buildPreviewModel; no main-thread composition is applied here, unlike
     * publishTicketTemplate.
     */
    public static Observable<TemplatePreviewModel> previewTicketTemplate(String tpl_id){
        RequestSpec build = new RequestBuilder("/merchant/tickettpl/previewtickettpl")
                .addParam("tpl_id", tpl_id)
                .setMethod(RequestMethod.GET)
                .build();

        return RequestFactory.newRequest(build.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                // 进行JsonObject转Gson的操作
                .map(json -> parsePreviewInfo(json))
                .map(model -> buildPreviewModel(model));
    }

    /**
     * Skips parseData and returns the raw HttpResult, so the caller reads its code and message
     * itself.
     */
    public static Observable<HttpResult> publishTicketTemplate(String tpl_id){
        RequestSpec build = new RequestBuilder("/merchant/tickettpl/publishtickettpl")
                .setMethod(RequestMethod.GET)
                .addParam("tpl_id", tpl_id)
                .build();

        return RequestFactory.newRequest(build.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    /**
     * Uploads local rule images, builds the content JSON from ruleItems and posts it together with
     * params; params is changed in place. Nothing runs until subscription, and the uploads in the
     * first map run on the subscribing thread, because the only scheduler composition sits inside
     * flatMap, after them.
     */
    public static Observable<HttpResult> saveTemplateRule(Map<String, String> params, List<Object> ruleItems){
        // Local paths of image items, collected before value is overwritten with the uploaded URL;
        // doOnNext uses them as the MMKV keys to clear.
        List<String> localKeys = new ArrayList<>();
        return Observable.just(ruleItems)
                .map(items -> {
                    for (Object item : items) {
                        if (item instanceof RuleImageItemModel) { // 图片类型
                            RuleImageItemModel imgModel = (RuleImageItemModel) item;
                            // http开头的不需要上传
                            if(!imgModel.value.startsWith("http")){
                                // The path is recorded whether the upload info comes from the
                                // cache or from a fresh upload.
                                localKeys.add(imgModel.value);
                                boolean containsKey = MmkvManager.getDefaultMMKV().containsKey(imgModel.value);
                                // 对于已经传过图片信息，直接取出压缩后的图片信息
                                UpLoadImg upLoadImg = null;
                                if(containsKey){
                                    String jsonStr = MmkvManager.getDefaultMMKV().getString(imgModel.value, "");
                                    // A cached entry is the JSON of an UpLoadImg; an entry with an
                                    // empty file id is treated as a miss below and the image is
                                    // uploaded again.
                                    upLoadImg = GsonUtils.fromJson(jsonStr, UpLoadImg.class);
                                }
                                // 如果是空的从原来的地址拿
                                if(upLoadImg == null || TextUtils.isEmpty(upLoadImg.getFileId())){
                                    File file = null;
                                    if(imgModel.value.startsWith("content://")){
                                        file = UriUtils.uri2File(Uri.parse(imgModel.value));
                                    }else if(imgModel.value.startsWith("/")){
                                        file = new File(imgModel.value);
                                    }
                                    if(file != null){
                                        upLoadImg = PondPhotoUploader.compressAndUploadImage(file, "ticket_rule");
                                        // Cached under the local path before the save request, so
                                        // an error or a non-positive code keeps it and the next
                                        // attempt skips the upload.
                                        MmkvManager.getDefaultMMKV().putString(imgModel.value, GsonUtils.toJson(upLoadImg));
                                    }
                                }

                                // Copies the upload's file id, size and dimensions into the item
                                // and replaces its local path with the file URL, which is what the
                                // content JSON will carry.
                                if(upLoadImg != null){
                                    imgModel.original_url = upLoadImg.getFileId();
                                    imgModel.width = upLoadImg.getWidth();
                                    imgModel.height = upLoadImg.getHeight();
                                    imgModel.size = upLoadImg.getSize();
                                    imgModel.value = upLoadImg.getFileUrl();
                                }

                            }
                        }
                    }
                    // Keeps every image item, uploaded or not, and only text items with a
                    // non-empty value; items of any other class are dropped. Example: [text "",
                    // image, text "a"] becomes [image, text "a"], in the same order.
                    List<Object> items1 = new ArrayList<>();
                    for (Object item : items) {
                        if(item instanceof RuleImageItemModel){
                            items1.add(item);
                        }else if(item instanceof RuleTextItemModel){
                            if(!TextUtils.isEmpty(((RuleTextItemModel) item).value)){
                                items1.add(item);
                            }
                        }
                    }

                    // The filtered items go as one JSON string under the content key, overwriting
                    // any content entry already in params.
                    params.put("content", GsonUtils.toJson(items1));
                    return params;
                })
                .flatMap(formMap -> {
                    RequestSpec build = new RequestBuilder("/merchant/tickettpl/savetickettplrule")
                            .setMethod(RequestMethod.POST)
                            .addParams(formMap)
                            .build();
                    // The request is made from the URL, and the spec's params, content included,
                    // are attached as form fields.
                    return RequestFactory.newFileRequest(build.getUrl())
                            .addFormParams(build.getParams())
                            .toObservable()
                            .compose(RxSchedulers.io());
                }).doOnNext(httpResult -> {
                    // Runs only when a result arrives; after an error the stream skips this step,
                    // so the cache is kept.
                    clearCachedRuleImages(localKeys, httpResult);

                });
    }

    private static TemplatePreviewInfoModel parsePreviewInfo(JsonObject json) throws Throwable {
        return GsonUtils.getGson().fromJson(json, TemplatePreviewInfoModel.class);
    }
    /**
     * Regroups the preview into ValueWithCode sections in the order info (100), price (104), pool
     * (101), rule (102), skipping null sections, so the list order differs from the code order.
     */
    private static TemplatePreviewModel buildPreviewModel(TemplatePreviewInfoModel infoModel) throws Throwable {
        TemplatePreviewModel templatePreviewModel = new TemplatePreviewModel();
        List dataList = new ArrayList<>();
        templatePreviewModel.tpl_id = infoModel.getTpl_id();
        templatePreviewModel.pool_id = infoModel.getPool_id();

        // 各部分的类型码
        if(infoModel.getInfo() != null) {
            dataList.add(new ValueWithCode(infoModel.getInfo(), 100));
        }
        if(infoModel.getPrice() != null) {
            dataList.add(new ValueWithCode(infoModel.getPrice(), 104));
        }
        if(infoModel.getPool() != null){
            dataList.add(new ValueWithCode(infoModel.getPool(), 101));
        }
        if(infoModel.getRule() != null){
            dataList.add(new ValueWithCode(infoModel.getRule(), 102));
        }
        templatePreviewModel.dataList = dataList;

        // Calendar dates arrive as yyyy-MM-dd and are rewritten in place as yyyyMMdd, dropping the
        // dashes. A date that does not match the parse pattern throws ParseException, which ends
        // the stream with an error.
        SimpleDateFormat parse = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyyMMdd");

        if(infoModel.getCalendars() != null){
            List<TemplatePreviewInfoModel.CalendarModel> calendars = infoModel.getCalendars();
            if(!calendars.isEmpty()){
                for (int i = 0; i < calendars.size(); i++) {
                    calendars.get(i).setDate(format.format(parse.parse(calendars.get(i).getDate())));
                }
            }

            // The same list, now reformatted, is handed on; when calendars is null the field is
            // left unset.
            templatePreviewModel.calendars = calendars;
        }

        return templatePreviewModel;
    }

    /**
     * Cache entries are removed only when the server code is positive. The keys used are the
     * local paths the image items held before their upload.
     */
    private static void clearCachedRuleImages(List<String> localKeys, HttpResult httpResult) throws Throwable {
        if(httpResult.code > 0){
            for (String key : localKeys) {
                MmkvManager.getDefaultMMKV().remove(key);
            }
        }
    }

    private static TalviRelTemplateBaseInfoModel parseBaseInfo(JsonObject json) throws Throwable{
        return GsonUtils.getGson().fromJson(json, TalviRelTemplateBaseInfoModel.class);
    }

    /**
     * Identical mapping to parseBaseInfo; used by reeditTemplate.
     */
    private static TalviRelTemplateBaseInfoModel parseReeditBaseInfo(JsonObject json) throws Throwable{
        return GsonUtils.getGson().fromJson(json, TalviRelTemplateBaseInfoModel.class);
    }

    private static TemplatePriceInfoModel parsePriceInfo(JsonObject json) throws Throwable{
        return GsonUtils.getGson().fromJson(json, TemplatePriceInfoModel.class);
    }

    /**
     * Reads the contents array in order and maps each element by its type string: text to
     * RuleTextItemModel, img to RuleImageItemModel. Other types and non-primitive type values are
     * skipped, and a contents value that is not an array yields an empty list.
     */
    private static List<Object> parseRuleItems(JsonObject json) throws Throwable{
        List<Object> ruleItems = new ArrayList<>();
        JsonElement contentJsonArr = json.get("contents");
        if(contentJsonArr.isJsonArray()){
            for (JsonElement contentJson : contentJsonArr.getAsJsonArray()) {
                JsonElement typeJsonStr = contentJson.getAsJsonObject().get("type");
                if(typeJsonStr.isJsonPrimitive()){
                    String type = typeJsonStr.getAsString();
                    if("text".equals(type)){
                        RuleTextItemModel ruleTextItemModel = GsonUtils.getGson().fromJson(contentJson, RuleTextItemModel.class);
                        ruleItems.add(ruleTextItemModel);
                    }else if("img".equals(type)){
                        RuleImageItemModel ruleImageItemModel = GsonUtils.getGson().fromJson(contentJson, RuleImageItemModel.class);
                        ruleItems.add(ruleImageItemModel);
                    }
                }
            }
        }

        return ruleItems;
    }

    /**
     * 创建模板
     */
    public static void createTemplate(LifecycleOwner lifecycleOwner, ApiObserver<TalviRelTemplateBaseInfoModel> observer) {
        // GET with no params; the response becomes the base info model.
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/createtickettpl");
        requestBuilder.setMethod(RequestMethod.GET);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newRequest(requestInfo.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<HttpResult, TalviRelTemplateBaseInfoModel>() {
                    @Override
                    public TalviRelTemplateBaseInfoModel apply(HttpResult data) throws Throwable {
                        TalviRelTemplateBaseInfoModel model = GsonUtils.getGson().fromJson(data.data, TalviRelTemplateBaseInfoModel.class);
                        model.setHttpCode(data.code);
                        model.setHttpMessage(data.message);
                        return model;
                    }
                })
                .compose(RxSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(lifecycleOwner))
                .subscribe(observer);
    }

    /**
     * 编辑模板时加载模板信息。
     */
    public static void editTemplateInfo(LifecycleOwner lifecycleOwner, String tplId,
                                        ApiObserver<TalviRelTemplateBaseInfoModel> observer) {
        // Loads base info by tpl_id through parseBaseInfo; only the endpoint differs from
        // reeditTemplate.
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/edittickettplinfo");
        requestBuilder.setMethod(RequestMethod.GET)
                .addParam("tpl_id", tplId);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newRequest(requestInfo.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                // 进行JsonObject转Gson的操作
                .map(json -> parseBaseInfo(json))

                .compose(RxSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(lifecycleOwner))
                .subscribe(observer);
    }

    /**
     * 重新编辑模板时加载模板信息。
     */
    public static void reeditTemplate(LifecycleOwner lifecycleOwner, String tplId,
                                        ApiObserver<TalviRelTemplateBaseInfoModel> observer) {
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/reedittickettpl");
        requestBuilder.setMethod(RequestMethod.GET)
                .addParam("tpl_id", tplId);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newRequest(requestInfo.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())

                // 进行JsonObject转Gson的操作
                .map(json -> parseReeditBaseInfo(json))

                .compose(RxSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(lifecycleOwner))
                .subscribe(observer);
    }

    /**
     * 保存模板基本信息
     */
    public static void saveTemplateInfo(Map<String, String> formMap, ApiObserver<HttpResult> observer) {
        // Unlike the loaders, this call is not bound to a LifecycleOwner, and the observer
        // receives the raw HttpResult.
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/savetickettplinfo");
        requestBuilder.setMethod(RequestMethod.POST)
                .addParams(formMap);

        RequestSpec requestInfo = requestBuilder.build();

        // Same POST pattern as saveTemplateRule: the request is made from the URL and the params
        // are attached as form fields.
        RequestFactory.newFileRequest(requestInfo.getUrl())
                .addFormParams(requestInfo.getParams())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * 获得模板价格信息
     */
    public static void loadTemplatePrice(LifecycleOwner lifecycleOwner,  String tplId,
                                           ApiObserver<TemplatePriceInfoModel> observer) {
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/tickettplprice");
        requestBuilder.setMethod(RequestMethod.GET)
                .addParam("tpl_id", tplId);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newRequest(requestInfo.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                // 进行JsonObject转Gson的操作
                .map(json -> parsePriceInfo(json))

                .compose(RxSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(lifecycleOwner))
                .subscribe(observer);
    }

    /**
     * 保存模板价格
     */
    public static void saveTemplatePrice(Map<String, String> formMap, ApiObserver<HttpResult> observer) {
        // Same pipeline as saveTemplateInfo with a different endpoint.
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/savetickettplprice");
        requestBuilder.setMethod(RequestMethod.POST)
                .addParams(formMap);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newFileRequest(requestInfo.getUrl())
                .addFormParams(requestInfo.getParams())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 模板规则
     */
    public static void loadTemplateRules(LifecycleOwner lifecycleOwner, String tplId,
                                    ApiObserver<List<Object>> observer) {
        // Emits a mixed list of RuleTextItemModel and RuleImageItemModel from parseRuleItems, the
        // same shape saveTemplateRule takes back.
        RequestBuilder requestBuilder = new RequestBuilder("/merchant/tickettpl/tickettplrule");
        requestBuilder.setMethod(RequestMethod.GET)
                .addParam("tpl_id", tplId);

        RequestSpec requestInfo = requestBuilder.build();

        RequestFactory.newRequest(requestInfo.getUrl())
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                // 进行JsonObject转Gson的操作
                .map(json -> parseRuleItems(json))

                .compose(RxSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(lifecycleOwner))
                .subscribe(observer);
    }

}
