package app.paging2;

import ag.f_2;

import androidx.lifecycle.r_2;

import app.error.ApiException;
import app.fetch.RequestExecutor;
import app.json.JsonUtils;
import app.network.RequestBuilder;
import app.paging.PagingDataSource;
import app.paging.PagingFetcher;

import bj.e0_2;

import com.ixlelor.network.HttpResult;

import dg.o_2;

import app.annotation.b0_2;

import f6.l_2;

import io.reactivex.rxjava3.core.i0_2;
import io.reactivex.rxjava3.core.p0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oe.n_2;

/**
 * Fetches one page from url with the inherited params and emits the items found under key.
 */
public class PagingLoader<T> extends PagingFetcher<T> {
	private final String url;
	private String key;
	private Class<T[]> type;
	private PagingTransformer<T> loader;
	private PagingDataSource<T> dataSource;
	private ResultMapper resultMapper;

	public PagingLoader(String url) {
		this.url = url;
	}

	/**
	 * Copies the parsed array into a modifiable list.
	 */
	public static <T> List<T> parseList(l_2 data, Class<T[]> type) {
		List<T> items = new ArrayList<>();
		Collections.addAll(items, JsonUtils.getInstance().fromJson(data, type));
		return items;
	}

	@Override
	public void loadData(@b0_2 r_2 owner) {
		// The body is parsed into an HttpResult, and the optional mapper replaces its data before
		// the key lookup.
		i0_2<PageResult<T>> observable = RequestExecutor.execute(new RequestBuilder(this.url).addParams(this.params).setMethod(1).build().getRequest()).G().Q3(new o_2<e0_2, HttpResult>() {
			@Override
			public HttpResult apply(e0_2 responseBody) throws Throwable {
				HttpResult result = new HttpResult();
				result.parse(responseBody);
				if (PagingLoader.this.resultMapper != null) {
					result.data = PagingLoader.this.resultMapper.map(result);
				}

				return result;
			}
		}).Q3(new o_2<HttpResult, PageResult<T>>() {
			@Override
			public PageResult<T> apply(HttpResult result) throws Throwable {
				// A negative code becomes an ApiException, which reaches onLoadError instead of
				// onLoadSuccess.
				if (result.code < 0) {
					throw new ApiException(result.message);
				} else {
					l_2 data = result.data.F(PagingLoader.this.key);
					f6.i_2 array;
					// A missing or non-matching value under key yields an empty list, which the
					// adapter treats as the last page.
					if (data != null && data.u()) {
						array = data.l();
					} else {
						array = new f6.i_2();
					}

					// A data source, when set, takes priority over the array type.
					List<T> items = PagingLoader.this.dataSource != null ? PagingLoader.this.dataSource.convert(array) : PagingLoader.parseList(array, PagingLoader.this.type);
					return new PageResult<>(result, items);
				}
			}
		});
		if (this.loader != null) {
			// The transformer receives parsed pages before the scheduling and lifecycle operators.
			observable = observable.r0(this.loader.getTransformer());
		}

		n_2 disposable = (n_2) observable.h6(vg.b_2.e()).s4(yf.b_2.e()).t7(oe.r_2.o(owner));
		disposable.b(new p0_2<PageResult<T>>() {
			@Override
			public void b(f_2 d) {
			}

			@Override
			public void onNext(@uj.d_2 PageResult<T> result) {
				if (PagingLoader.this.listener != null) {
					PagingLoader.this.listener.onLoadSuccess(result.result.data, result.items);
				}

				// Runs after the listener. An exception here is logged and does not propagate.
				try {
					if (PagingLoader.this.loader != null) {
						PagingLoader.this.loader.onItemsLoaded(result.items);
					}
				} catch (Exception e) {
					com.blankj.utilcode.util.i_2.o(e);
				}

			}

			@Override
			public void onError(@uj.d_2 Throwable e) {
				com.blankj.utilcode.util.i_2.o(e);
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
	 * key is read for every response. type is read only when no data source is set.
	 */
	public void setKeyAndType(String key, Class<T[]> type) {
		this.key = key;
		this.type = type;
	}
}
