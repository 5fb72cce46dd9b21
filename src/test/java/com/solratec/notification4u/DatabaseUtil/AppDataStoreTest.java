package com.solratec.notification4u.DatabaseUtil;

import static org.junit.Assert.assertEquals;

import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.HelperUtil.AppUtils;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.KeywordItem;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.QueryRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataStoreTest {

    private final AppDataStore store = new AppDataStore(RuntimeEnvironment.getApplication());

    private List<Object> run(Constants.ItemType type, Constants.Action action, AppItem item) {
        return store.query(new QueryRequest().setItemType(type).setAction(action).setAppItem(item));
    }

    private AppItem item(String pkg, String keyword, String isPerson) {
        AppItem item = new AppItem();
        item.setPackageName(pkg);
        item.setKeyword(keyword);
        item.setIsPerson(isPerson);
        return item;
    }

    @Test
    public void keywordsAndAppsAreAddedFoundAndDeleted() {
        run(Constants.ItemType.KEYWORD, Constants.Action.INSERT, item(null, "sale", "false"));
        run(Constants.ItemType.KEYWORD, Constants.Action.INSERT, item(null, "Ann", "true"));
        List<Object> keywords = run(Constants.ItemType.KEYWORD, Constants.Action.RETRIEVE, null);
        KeywordItem first = (KeywordItem) keywords.get(0);
        assertEquals("sale", first.getKeyword());
        assertEquals(false, first.isPerson());
        assertEquals(true, ((KeywordItem) keywords.get(1)).isPerson());
        AppItem byId = new AppItem();
        byId.setId(first.getId());
        run(Constants.ItemType.KEYWORD, Constants.Action.DELETE, byId);
        assertEquals(1, run(Constants.ItemType.KEYWORD, Constants.Action.RETRIEVE, null).size());

        run(Constants.ItemType.APP, Constants.Action.INSERT, item("com.mail", null, null));
        run(Constants.ItemType.APP, Constants.Action.INSERT, item("com.mail", null, null));
        assertEquals(1, run(Constants.ItemType.APP, Constants.Action.IS_APP_EXIST, item("com.mail", null, null)).size());
        assertEquals(0, run(Constants.ItemType.BLACKLIST, Constants.Action.IS_APP_EXIST, item("com.mail", null, null)).size());
        AppItem app = (AppItem) run(Constants.ItemType.APP, Constants.Action.RETRIEVE, null).get(0);
        run(Constants.ItemType.APP, Constants.Action.DELETE, app);
        assertEquals(0, run(Constants.ItemType.APP, Constants.Action.RETRIEVE, null).size());
    }

    @Test
    public void todaysNotificationsComeGroupedByPackage() {
        QueryFilter filter = new QueryFilter();
        String today = AppUtils.buildFilter(filter).toQueryString();
        String[] packages = {"com.b", "com.a", "com.b", "com.a"};
        for (String pkg : packages) {
            AppItem n = item(pkg, null, null);
            n.setDate(today);
            run(Constants.ItemType.NOTIFICATION, Constants.Action.INSERT, n);
        }
        AppItem old = item("com.c", null, null);
        old.setDate("2001-01-01");
        run(Constants.ItemType.NOTIFICATION, Constants.Action.INSERT, old);

        AppItem range = new AppItem();
        range.setStartDate(today);
        range.setEndDate(today);
        List<Object> rows = run(Constants.ItemType.NOTIFICATION, Constants.Action.CURRENT_DATE, range);
        StringBuilder order = new StringBuilder();
        for (Object row : rows) order.append(((AppItem) row).getPackageName()).append(' ');
        assertEquals("com.a com.a com.b com.b ", order.toString());
    }
}
