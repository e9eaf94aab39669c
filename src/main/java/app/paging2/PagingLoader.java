/*
 * Fetches one page of a list by GET and hands the items to a listener. loadData sends the url with
 * the accumulated params and parses the response into an HttpResult. It can reshape the result's
 * data with a ResultMapper, then pulls the array under key into items through a PagingDataSource
 * or Gson. The stream runs on the IO scheduler, delivers on the main thread and is bound to the
 * given owner's lifecycle. Results go to listener.onLoadSuccess and failures to onLoadError.
 */
package app.paging2;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.LifecycleOwner;

import exception.ApiException;
import app.fetch.RequestExecutor;
import util.JsonUtils;
import app.network.RequestBuilder;
import app.paging.PagingDataSource;
import app.paging.PagingFetcher;

import okhttp3.Response;

import com.ixlelor.network.HttpResult;

import io.reactivex.rxjava3.functions.Function;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import app.network.RequestMethod;

public class PagingLoader<T> extends PagingFetcher<T> {
	private final String url;
	/**
	 * key names the data field that holds the array; type is the array class Gson parses into when
	 * no dataSource is set.
	 */
	private String key;
	private Class<T[]> type;
	/**
	 * Optional hook that can rewrite the stream and is told about each page's items.
	 */
	private PagingTransformer<T> loader;
	private PagingDataSource<T> dataSource;
	private ResultMapper resultMapper;

	public PagingLoader(String url) {
		this.url = url;
	}

	public static <T> List<T> parseList(JsonElement data, Class<T[]> type) {
		List<T> items = new ArrayList<>();
		// Gson parses the data into an array, which is copied into a growable list.
		Collections.addAll(items, JsonUtils.getInstance().fromJson(data, type));
		return items;
	}

	@Override
	public void loadData(@NonNull LifecycleOwner owner) {
		Observable<PageResult<T>> observable = RequestExecutor.execute(new RequestBuilder(this.url).addParams(this.params).setMethod(RequestMethod.GET).build().getRequest()).G().map(new Function<Response, HttpResult>() {
			@Override
			public HttpResult apply(Response responseBody) throws Throwable {
				HttpResult result = new HttpResult();
				result.parse(responseBody);
				if (PagingLoader.this.resultMapper != null) {
					result.data = PagingLoader.this.resultMapper.map(result);
				}

				return result;
			}
		}).map(new Function<HttpResult, PageResult<T>>() {
			@Override
			public PageResult<T> apply(HttpResult result) throws Throwable {
				// A negative code becomes an ApiException, which reaches onError and so the
				// listener's onLoadError.
				if (result.code < 0) {
					throw new ApiException(result.message);
				} else {
					JsonElement data = result.data.get(PagingLoader.this.key);
					com.google.gson.JsonArray array;
					// A missing or non-array field yields an empty list, which PagingAdapter with
					// autoLoad treats as the last page.
					if (data != null && data.isJsonArray()) {
						array = data.getAsJsonArray();
					} else {
						array = new com.google.gson.JsonArray();
					}

					List<T> items = PagingLoader.this.dataSource != null ? PagingLoader.this.dataSource.convert(array) : PagingLoader.parseList(array, PagingLoader.this.type);
					return new PageResult<>(result, items);
				}
			}
		});
		if (this.loader != null) {
			observable = observable.compose(this.loader.getTransformer());
		}

		ObservableLife disposable = (ObservableLife) observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).to(RxLife.to(owner));
		disposable.subscribe(new Observer<PageResult<T>>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(@io.reactivex.rxjava3.annotations.NonNull PageResult<T> result) {
				if (PagingLoader.this.listener != null) {
					PagingLoader.this.listener.onLoadSuccess(result.result.data, result.items);
				}

				// Errors from onItemsLoaded are logged and swallowed, so they never turn a
				// delivered page into an error.
				try {
					if (PagingLoader.this.loader != null) {
						PagingLoader.this.loader.onItemsLoaded(result.items);
					}
				} catch (Exception e) {
					com.blankj.utilcode.util.LogUtils.e(e);
				}

			}

			@Override
			public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
				com.blankj.utilcode.util.LogUtils.e(e);
				if (PagingLoader.this.listener != null) {
					PagingLoader.this.listener.onLoadError(e);
				}

			}

			@Override
			public void onComplete() {
			}
		});
	}

	public void setLoader(PagingTransformer<T> loader) {
		this.loader = loader;
	}

	public void setDataSource(PagingDataSource<T> dataSource) {
		this.dataSource = dataSource;
	}

	public void setResultMapper(ResultMapper resultMapper) {
		this.resultMapper = resultMapper;
	}

	/**
	 * key is read on every response, while type is used only when no dataSource is set.
	 */
	public void setKeyAndType(String key, Class<T[]> type) {
		this.key = key;
		this.type = type;
	}
}
