/*
 * Exercises HomePageConfigurationUtil end to end: reading the example JSON resource into typed
 * panels and widgets, writing built configurations back with their type names, cloning, and
 * validating. The builders produce a fully valid panel, so each test changes only what it checks.
 * describe flattens an error into one string, so whole error lists compare directly. The validator
 * stub records the types it checks filters for.
 */
package com.prilaro.sdk.client.objectprofile.homepage;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.codehaus.jackson.map.JsonMappingException;
import org.junit.Test;

import com.prilaro.sdk.client.objectprofile.homepage.validate.HomePageValidationError;
import com.prilaro.sdk.client.objectprofile.homepage.validate.IHomePageConfigurationValidator;

public class HomePageConfigurationUtilTest {

  /** Type names that the validator was asked to check a filter with, in order. */
  private final List<String> checkedFilterTypes = new ArrayList<String>();
  /** Accepts the object type names "Risk" and "Issue", and a filter when it names its type. */
  private final IHomePageConfigurationValidator validator = new IHomePageConfigurationValidator() {
    public boolean isValidObjectTypeName(String typeName) {
      return "Risk".equals(typeName) || "Issue".equals(typeName);
    }

    public boolean isValidObjectTypeFilter(String typeName, String filter) {
      // JUnit creates a fresh test instance for each test method, so this list starts empty in
      // every test.
      checkedFilterTypes.add(typeName);
      // A filter passes only if it contains its type name in brackets; for example, type Risk
      // needs "[Risk]". A null type name always fails.
      return typeName != null && filter.contains("[" + typeName + "]");
    }
  };

  private static String exampleJSON() {
    InputStream in = HomePageConfigurationUtilTest.class.getResourceAsStream("/homepage-example.json");
    // The \A delimiter matches only at the start of input, so next() returns the whole resource as
    // one token.
    Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
    return scanner.next();
  }

  private static HomePageWidgetsPanel panel(String id, String title, HomePageWidget... widgets) {
    HomePageWidgetsPanel panel = new HomePageWidgetsPanel();
    panel.setId(id);
    panel.setTitle(title);
    // Valid defaults for col, row and locked mean a panel built here raises no panel errors unless
    // a test overrides them.
    panel.setCol("1");
    panel.setRow("2");
    panel.setLocked("true");
    // Wrapped in an ArrayList so the panel holds a resizable list rather than the fixed-size
    // Arrays.asList view.
    panel.setWidgets(new ArrayList<HomePageWidget>(Arrays.asList(widgets)));
    return panel;
  }

  private static HomePageStaticLinkWidget link(String label, String url) {
    HomePageStaticLinkWidget widget = new HomePageStaticLinkWidget();
    widget.setLinkLabel(label);
    widget.setLinkURL(url);
    return widget;
  }

  private static HomePageFilterWidget filter(String typeName, String objectFilter) {
    HomePageFilterWidget widget = new HomePageFilterWidget();
    widget.setObjectTypeName(typeName);
    widget.setObjectFilter(objectFilter);
    return widget;
  }

  private static HomePagePanelsConfiguration conf(HomePagePanel... panels) {
    HomePagePanelsConfiguration conf = new HomePagePanelsConfiguration();
    for (HomePagePanel panel : panels) {
      // Panels keep argument order, and validation reports errors in that same order.
      conf.addPanel(panel);
    }
    return conf;
  }

  /**
   * For example "MISSING_PANEL_ATTRIBUTES/Bad/null/[row, locked]", where null is the absent widget
   * type of a panel-level error.
   */
  private static String describe(HomePageValidationError error) {
    return error.getErrorType() + "/" + error.getPanelTitle() + "/" + error.getWidgetType() + "/" + error.getAttributes();
  }

  @Test
  public void readsPanelsAndPicksWidgetsByType() throws Exception {
    HomePagePanelsConfiguration conf = HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(exampleJSON());

    HomePageWidgetsPanel panel = (HomePageWidgetsPanel) conf.getPanels().get(0);
    assertEquals("panel1/My Work/1/1/false", panel.getId() + "/" + panel.getTitle() + "/" + panel.getCol() + "/" + panel.getRow() + "/" + panel.getLocked());
    List<HomePageWidget> widgets = panel.getWidgets();
    // The first panel holds one widget of each type, in the order CreateNew, FilterCount,
    // GlobalSearch, StaticLink, and each is read into its own subclass.
    HomePageAddNewWidget addNew = (HomePageAddNewWidget) widgets.get(0);
    assertEquals("Risk", addNew.getObjectTypeName());
    assertEquals("Risk Creation View", addNew.getObjectTypeCreationView());
    assertEquals("[Issue].[Status] = 'Open'", ((HomePageFilterWidget) widgets.get(1)).getObjectFilter());
    assertEquals("Control", ((HomePageGlobalSearchWidget) widgets.get(2)).getObjectTypeName());
    assertEquals("https://example.com/help", ((HomePageStaticLinkWidget) widgets.get(3)).getLinkURL());

    // Null or whitespace-only input yields null instead of an exception.
    assertNull(HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(null));
    assertNull(HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration("  "));
  }

  @Test
  public void rejectsUnknownWidgetType() throws Exception {
    try {
      // Chart is not a registered widget type name, so reading fails with JsonMappingException
      // rather than skipping the widget.
      HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(
          "{\"panels\":[{\"type\":\"WidgetList\",\"widgets\":[{\"type\":\"Chart\"}]}]}");
      fail("an unknown widget type was read");
    } catch (JsonMappingException expected) {
    }
  }

  @Test
  public void writesBuiltConfigurationWithTypesAndReadsItBack() throws Exception {
    HomePageGlobalSearchWidget search = new HomePageGlobalSearchWidget();
    search.setObjectTypeName("Risk");
    HomePagePanelsConfiguration conf = conf(panel("p1", "Links", link("Help", null), search));

    String compact = HomePageConfigurationUtil.serializeToHomePagePanelsConfiguration(conf, false);
    // The type name comes first, fields follow in declared order, and the null linkURL is left out
    // entirely.
    assertEquals("{\"panels\":[{\"type\":\"WidgetList\",\"id\":\"p1\",\"title\":\"Links\",\"col\":\"1\",\"row\":\"2\",\"locked\":\"true\","
        + "\"widgets\":[{\"type\":\"StaticLink\",\"linkLabel\":\"Help\"},{\"type\":\"GlobalSearch\",\"objectTypeName\":\"Risk\"}]}]}", compact);

    String formatted = HomePageConfigurationUtil.serializeToHomePagePanelsConfiguration(conf, true);
    assertTrue(formatted.contains("\n"));
    assertFalse(formatted.contains("\r"));
    String reread = HomePageConfigurationUtil.serializeToHomePagePanelsConfiguration(
        HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(formatted), false);
    // Reading the formatted text back and writing it compactly must give identical text, so
    // formatting loses nothing.
    assertEquals(compact, reread);

    assertEquals("", HomePageConfigurationUtil.serializeToHomePagePanelsConfiguration(null, true));
  }

  @Test
  public void cloneCopiesListsButSharesElements() {
    HomePageStaticLinkWidget widget = link("Help", "http://help.example.com");
    HomePageWidgetsPanel panel = panel("p1", "Links", widget);
    HomePagePanelsConfiguration conf = new HomePagePanelsConfiguration();
    conf.setPanels(new ArrayList<HomePagePanel>(Arrays.<HomePagePanel>asList(panel)));

    HomePagePanelsConfiguration confClone = (HomePagePanelsConfiguration) conf.clone();
    // The clone owns its panel list, so adding to it leaves the original at one panel, yet both
    // lists hold the same panel object.
    confClone.addPanel(panel("p2", "Other"));
    assertEquals(1, conf.getPanels().size());
    assertSame(panel, confClone.getPanels().get(0));

    HomePageWidgetsPanel panelClone = (HomePageWidgetsPanel) panel.clone();
    // A panel clone likewise owns its widget list: clearing it keeps the original's widget, while
    // the title is still copied.
    panelClone.getWidgets().clear();
    assertEquals(Arrays.<HomePageWidget>asList(widget), panel.getWidgets());
    assertEquals("Links", panelClone.getTitle());
  }

  @Test
  public void validConfigurationHasNoErrors() throws Exception {
    HomePagePanelsConfiguration conf = HomePageConfigurationUtil.deserializeToHomePagePanelsConfiguration(exampleJSON());
    ((HomePageGlobalSearchWidget) ((HomePageWidgetsPanel) conf.getPanels().get(0)).getWidgets().get(2)).setObjectTypeName("Issue");

    assertTrue(HomePageConfigurationUtil.validateHomePagePanelsConfiguration(conf, validator).getValidationErrors().isEmpty());
    // A null configuration gives a report with an empty error list, not null.
    assertTrue(HomePageConfigurationUtil.validateHomePagePanelsConfiguration(null, validator).getValidationErrors().isEmpty());
  }

  @Test
  public void reportsEachKindOfError() {
    HomePageAddNewWidget addNew = new HomePageAddNewWidget();
    addNew.setObjectTypeName("Control");
    HomePageGlobalSearchWidget search = new HomePageGlobalSearchWidget();
    // Each widget breaks one rule: Control is not accepted, the search widget has no type, the
    // filter lacks "[Risk]", the label is blank and the URL has no scheme.
    HomePageWidgetsPanel badPanel = panel("p1", "Bad", addNew, search, filter("Risk", "[Issue].[Status]"), link(" ", "www.example.com"));
    badPanel.setCol("x");
    badPanel.setRow(null);
    badPanel.setLocked(null);
    // This panel reuses id p1, so only this second panel gets DUPLICATE_PANEL_ID.
    HomePageWidgetsPanel duplicate = panel("p1", "Duplicate", new HomePageAddNewWidget(), filter(null, null));
    duplicate.setLocked("yes");

    List<String> errors = new ArrayList<String>();
    for (HomePageValidationError error : HomePageConfigurationUtil.validateHomePagePanelsConfiguration(conf(badPanel, duplicate), validator).getValidationErrors()) {
      errors.add(describe(error));
    }
    // Within a panel, errors come as duplicate id, then missing and invalid panel attributes, then
    // each widget in list order.
    assertEquals(Arrays.asList(
        "MISSING_PANEL_ATTRIBUTES/Bad/null/[row, locked]",
        "INVALID_PANEL_ATTRIBUTES/Bad/null/[col]",
        "INVALID_WIDGET_ATTRIBUTES/Bad/CreateNew/[objectTypeName]",
        "MISSING_WIDGET_ATTRIBUTES/Bad/GlobalSearch/[objectTypeName]",
        "INVALID_WIDGET_ATTRIBUTES/Bad/FilterCount/[objectFilter]",
        "MISSING_WIDGET_ATTRIBUTES/Bad/StaticLink/[linkLabel]",
        "INVALID_WIDGET_ATTRIBUTES/Bad/StaticLink/[linkURL]",
        "DUPLICATE_PANEL_ID/Duplicate/null/[]",
        "INVALID_PANEL_ATTRIBUTES/Duplicate/null/[locked]",
        "MISSING_WIDGET_ATTRIBUTES/Duplicate/CreateNew/[objectTypeName]",
        "MISSING_WIDGET_ATTRIBUTES/Duplicate/FilterCount/[objectTypeName, objectFilter]"), errors);
  }

  @Test
  public void checksFilterWithItsTypeNameEvenWhenTypeNameIsMissingOrInvalid() {
    // One filter has an unaccepted type and the other a blank one, yet both filters still reach
    // the validator.
    HomePageWidgetsPanel panel = panel("p1", "Filters", filter("Control", "[Control].[Name]"), filter(" ", "[Risk].[Name]"));

    List<HomePageValidationError> errors = HomePageConfigurationUtil.validateHomePagePanelsConfiguration(conf(panel), validator).getValidationErrors();

    assertEquals(Arrays.asList("Control", " "), checkedFilterTypes);
    assertEquals("INVALID_WIDGET_ATTRIBUTES/Filters/FilterCount/[objectTypeName]", describe(errors.get(0)));
    // A blank type counts as missing, and "[Risk].[Name]" lacks "[ ]", so the filter check fails
    // too; the Control filter passes because it contains "[Control]".
    assertEquals("MISSING_WIDGET_ATTRIBUTES/Filters/FilterCount/[objectTypeName]", describe(errors.get(1)));
    assertEquals("INVALID_WIDGET_ATTRIBUTES/Filters/FilterCount/[objectFilter]", describe(errors.get(2)));
    assertEquals(3, errors.size());
  }
}
