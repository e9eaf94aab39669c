/*
 * Wraps the ticket endpoints: loading and saving the base, price and rule sections, showing a
 * preview, deleting and publishing. The three load methods parse the data payload with Gson,
 * switch to the main thread and bind the subscription to a LifecycleOwner through RxLife. The
 * save, delete and publish calls subscribe without that binding. saveTicketRule is the involved
 * path: it uploads any locally referenced rule images, caches each upload result in MMKV keyed by
 * its local path, and rewrites the items to server references. It then posts the cleaned list as
 * JSON and clears those cache entries once the server reports success.
 */
package com.ixlelor.merchant.ui.yuxun.detail;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.dialog.ValueWithCode;
import app.network.ApiObserver;
import app.network.RequestBuilder;
import app.network.RequestFactory;
import app.network.RequestSpec;
import com.rxjava.rxlife.RxLife;
import rx.RxSchedulers;
import util.MmkvManager;

import com.ixlelor.merchant.ui.talvirel.template.baseinfo.TalviRelTemplateBaseInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewModel;
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.TemplatePriceInfoModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleItemModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel;
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader;
import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg;
import com.ixlelor.network.HttpResult;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.network.RequestMethod;

/**
 * 单个渔讯模板Api
 */
public class TicketApi {

    private static TemplatePreviewInfoModel parsePreviewInfo(JsonObject json) throws Throwable {
        return GsonUtils.getGson().fromJson(json,
                TemplatePreviewInfoModel.class);
    }

    /**
     * Adds the sections in a fixed order, info, price, pool, rule, tagged with codes 100, 104, 101
     * and 102, and skips any that are null. The list can hold zero to four entries; with only info
     * and rule present it is [info/100, rule/102].
     */
    private static TemplatePreviewModel toPreviewModel(TemplatePreviewInfoModel m) throws Throwable {
        TemplatePreviewModel previewModel = new TemplatePreviewModel();
        List<ValueWithCode<Object>> valueWithCodes = new ArrayList<>();
        if (m.getInfo() != null) {
            valueWithCodes.add(new ValueWithCode(m.getInfo(), 100));
        }
        if (m.getPrice() != null) {
            valueWithCodes.add(new ValueWithCode(m.getPrice(), 104));
        }
        if (m.getPool() != null) {
            valueWithCodes.add(new ValueWithCode(m.getPool(), 101));
        }
        if (m.getRule() != null) {
            valueWithCodes.add(new ValueWithCode(m.getRule(), 102));
        }
        previewModel.dataList = valueWithCodes;
        previewModel.pool_id = m.getPool_id();
        return previewModel;
    }

    /**
     * Cache entries are removed only when code > 0. The keys are the local paths the image items
     * held before their upload.
     */
    private static void clearImageCache(List<String> cacheKeys, HttpResult httpResult) throws Throwable {
        // Only the keys collected by the same saveTicketRule call are removed, so cached uploads
        // belonging to other edits stay.
        if (httpResult.code > 0) {
            for (String key : cacheKeys) {
                MmkvManager.getDefaultMMKV().remove(key);
            }
        }
    }

    private static TalviRelTemplateBaseInfoModel parseBaseInfo(JsonObject json) throws Throwable {
        return GsonUtils.getGson().fromJson(json, TalviRelTemplateBaseInfoModel.class);
    }

    private static TemplatePriceInfoModel parsePriceInfo(JsonObject json) throws Throwable {
        return GsonUtils.getGson().fromJson(json, TemplatePriceInfoModel.class);
    }

    /**
     * Expects a contents field. When it is an array, each element must be an object with a type
     * field. Elements typed "text" or "img" are parsed into their models and every other type is
     * dropped. Contents that are not an array give an empty list.
     */
    private static List<Object> parseRuleItems(JsonObject json) throws Throwable {
        List<Object> result = new ArrayList<>();
        JsonElement contents = json.get("contents");
        if (contents.isJsonArray()) {
            for (JsonElement item : contents.getAsJsonArray()) {
                JsonElement type = item.getAsJsonObject().get("type");
                if (type.isJsonPrimitive()) {
                    String typeValue = type.getAsString();
                    if ("text".equals(typeValue)) {
                        result.add(GsonUtils.getGson().fromJson(item,
                                RuleTextItemModel.class));
                    } else if ("img".equals(typeValue)) {
                        result.add(GsonUtils.getGson().fromJson(item,
                                RuleImageItemModel.class));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sends ticket_id as a GET parameter and delivers the result to obs on the main thread.
     */
    public static void deleteTicket(String ticketId, LifecycleOwner owner, ApiObserver<HttpResult> obs) {
        RequestFactory.newRequest(new RequestBuilder(
                "/merchant/ticket/deleteticket")
                .setMethod(RequestMethod.GET).addParam("ticket_id", ticketId).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(obs);
    }

    /**
     * The given id is sent as tpl_id. The returned Observable is cold, so the request starts only
     * when the caller subscribes, and results already arrive on the main thread.
     */
    public static Observable<HttpResult> publishTicketTemplate(String ticketId) {
        return RequestFactory.newRequest(new RequestBuilder(
                "/merchant/tickettpl/publishtickettpl")
                .setMethod(RequestMethod.GET).addParam("tpl_id", ticketId).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    /**
     * The payload goes through two maps: first into the Gson preview model, then into the ordered
     * section list. No main-thread switch is applied, so the caller chooses the thread that
     * receives the result.
     */
    public static Observable<TemplatePreviewModel> showTicket(String ticketId) {
        return RequestFactory.newRequest(new RequestBuilder("/merchant/ticket/show")
                .addParam("ticket_id", ticketId).setMethod(RequestMethod.GET).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                .map(TicketApi::parsePreviewInfo)
                .map(TicketApi::toPreviewModel);
    }

    public static Observable<HttpResult> saveTicketRule(Map<String, String> params,
                                                        List<Object> items) {
        // Filled during the first map and read in doOnNext after the response, so the order of
        // these steps matters. Subscribing again runs the map again and appends to the same list.
        List<String> cacheKeys = new ArrayList<>();
        return Observable.just(items)
                .map(new io.reactivex.rxjava3.functions.Function<List<Object>, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(List<Object> objects) throws Throwable {
                        // First pass: for each image item that still points to a local file, reuse
                        // or create an upload and rewrite the item.
                        for (Object item : objects) {
                            if (item instanceof RuleImageItemModel) {
                                RuleItemModel ruleItemModel = (RuleImageItemModel) item;
                                // Values starting with "http" already refer to the server and are
                                // left untouched.
                                if (ruleItemModel.value.startsWith("http")) {
                                    continue;
                                }
                                UpLoadImg uploadImg = null;
                                // A cached upload for the same local path is reused. After a
                                // failed save, a retry therefore does not upload an unchanged
                                // image again.
                                if (MmkvManager.getDefaultMMKV().containsKey(ruleItemModel.value)) {
                                    uploadImg = GsonUtils.fromJson(
                                            MmkvManager.getDefaultMMKV().getString(ruleItemModel.value, ""),
                                            UpLoadImg.class);
                                }
                                // A cached record without a fileId counts as a miss and the image
                                // is uploaded again.
                                if (uploadImg == null || TextUtils.isEmpty(uploadImg.getFileId())) {
                                    File f = null;
                                    if (ruleItemModel.value.startsWith("content://")) {
                                        f = UriUtils.uri2File(Uri.parse(ruleItemModel.value));
                                    } else if (ruleItemModel.value.startsWith("/")) {
                                        f = new File(ruleItemModel.value);
                                    }
                                    if (f != null) {
                                        // The upload is synchronous and runs on whichever thread
                                        // subscribes, since no scheduler is applied before this
                                        // map. An ApiException here ends the stream with an error,
                                        // while uploads finished earlier in the loop stay cached.
                                        uploadImg = PondPhotoUploader.compressAndUploadImage(
                                                f, "ticket_rule");
                                        MmkvManager.getDefaultMMKV().putString(ruleItemModel.value,
                                                GsonUtils.toJson(uploadImg));
                                    }
                                }
                                if (uploadImg != null) {
                                    // The key is recorded before value is overwritten, because the
                                    // cache key is the local path.
                                    cacheKeys.add(ruleItemModel.value);
                                    // The item now carries the server file id, dimensions, size
                                    // and URL instead of the local path, so the JSON sent below
                                    // holds server references.
                                    ruleItemModel.original_url = uploadImg.getFileId();
                                    ruleItemModel.width = uploadImg.getWidth();
                                    ruleItemModel.height = uploadImg.getHeight();
                                    ruleItemModel.size = uploadImg.getSize();
                                    ruleItemModel.value = uploadImg.getFileUrl();
                                }
                            }
                        }
                        // Second pass: keep every image item, keep text items only when their
                        // value is non-empty, and drop any other object. [text "", img, text "hi"]
                        // becomes [img, text "hi"].
                        List<Object> cleanItems = new ArrayList<>();
                        for (Object item : objects) {
                            if (item instanceof RuleImageItemModel) {
                                cleanItems.add(item);
                            } else if (item instanceof RuleTextItemModel) {
                                if (!TextUtils.isEmpty(((RuleTextItemModel) item).value)) {
                                    cleanItems.add(item);
                                }
                            }
                        }
                        // Mutates the caller's map: it gains a "content" entry holding the cleaned
                        // list as JSON.
                        params.put("content", GsonUtils.toJson(cleanItems));
                        return params;
                    }
                })
                .flatMap(new io.reactivex.rxjava3.functions.Function<Map<String, String>, ObservableSource<HttpResult>>() {
                    @Override
                    public ObservableSource<HttpResult> apply(Map<String, String> stringStringMap) throws Throwable {
                        // Posts the parameters through the file request builder. The io compose
                        // applies only to this inner request.
                        RequestSpec spec = new RequestBuilder("/merchant/ticket/saveticketrule")
                                .setMethod(RequestMethod.POST).addParams(stringStringMap).build();
                        return RequestFactory.newFileRequest(spec.getUrl())
                                .withParams(spec.getParams())
                                .execute()
                                .compose(RxSchedulers.io());
                    }
                })
                .doOnNext(httpResult -> clearImageCache(cacheKeys, httpResult));
    }

    /**
     * Loads the base section: GET with ticket_id, parse the data payload, then deliver on the main
     * thread. RxLife ties the subscription to the owner's lifecycle.
     */
    public static void loadBaseInfo(LifecycleOwner owner, String ticketId, ApiObserver<TalviRelTemplateBaseInfoModel> obs) {
        RequestFactory.newRequest(new RequestBuilder(
                "/merchant/ticket/editticketinfo")
                .setMethod(RequestMethod.GET).addParam("ticket_id", ticketId).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                .map(TicketApi::parseBaseInfo)
                .compose(RxSchedulers.mainThread())
                .to(RxLife.to(owner))
                .subscribe(obs);
    }

    /**
     * Same flow as loadBaseInfo, with the price endpoint and price model.
     */
    public static void loadPriceInfo(LifecycleOwner owner, String ticketId, ApiObserver<TemplatePriceInfoModel> obs) {
        RequestFactory.newRequest(new RequestBuilder(
                "/merchant/ticket/editticketprice")
                .setMethod(RequestMethod.GET).addParam("ticket_id", ticketId).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                .map(TicketApi::parsePriceInfo)
                .compose(RxSchedulers.mainThread())
                .to(RxLife.to(owner))
                .subscribe(obs);
    }

    /**
     * Same flow as loadBaseInfo. The result is a mixed list of text and image rule items in server
     * order.
     */
    public static void loadRuleItems(LifecycleOwner owner, String ticketId, ApiObserver<List<Object>> obs) {
        RequestFactory.newRequest(new RequestBuilder(
                "/merchant/ticket/editticketrule")
                .setMethod(RequestMethod.GET).addParam("ticket_id", ticketId).build().getUrl())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.parseData())
                .map(TicketApi::parseRuleItems)
                .compose(RxSchedulers.mainThread())
                .to(RxLife.to(owner))
                .subscribe(obs);
    }

    /**
     * Posts the base fields through the file request builder. Unlike the loaders, this
     * subscription is not bound to a lifecycle.
     */
    public static void saveBaseInfo(Map<String, String> params, ApiObserver<HttpResult> obs) {
        RequestSpec spec = new RequestBuilder("/merchant/ticket/saveticketinfo")
                .setMethod(RequestMethod.POST).addParams(params).build();
        RequestFactory.newFileRequest(spec.getUrl())
                .withParams(spec.getParams())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(obs);
    }

    /**
     * Same flow as saveBaseInfo, against the price endpoint.
     */
    public static void savePriceInfo(Map<String, String> params, ApiObserver<HttpResult> obs) {
        RequestSpec spec = new RequestBuilder("/merchant/ticket/saveticketprice")
                .setMethod(RequestMethod.POST).addParams(params).build();
        RequestFactory.newFileRequest(spec.getUrl())
                .withParams(spec.getParams())
                .execute()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(obs);
    }

}
