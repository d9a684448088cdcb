/*
 * Reads and writes menu items, ingredients and employee rows in a relational database over JDBC.
 * Each public method gets a URL from getConnectionString and opens a fresh connection. It runs one
 * query or update, except removeMenuItems, which selects and then deletes. Rows are turned into
 * string lists or a disconnected CachedRowSet, and the connection is closed in a finally block. No
 * state is kept between calls; the credentials come from system properties read at every connect.
 */
package melviNo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Each method opens its own connection from getConnectionString(). An
 * SQLException is printed, not thrown, so callers learn of failure only through the return value:
 * null for lists, 0 for counts, nothing for the void methods.
 */
public class clsDataAccess
{

	/**
	 * Package-private, so only code in melviNo can create instances.
	 */
	clsDataAccess()
	{
		
	}
	
	/**
	 * Prints every employeeinfo row to standard output through writeResultSet. It returns nothing,
	 * so a caller cannot tell an empty table from a failed query.
	 */
	public static void getEmployeeInfo() 
	{

		Connection conn = null;
		Statement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			// getConnectionString rereads its system properties here, so a changed user or
			// password takes effect on the next call.
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.createStatement();
			resultSet = statement
					.executeQuery("select employeeID, firstName, lastName from employeeinfo");

			// Step 5: Process ResultSet
			writeResultSet(resultSet);
			
			// Step 6: Close connection
			conn.close();
			System.out.println("Close Connection");
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			// The finally block runs on both the normal and the exception path. Connection.close
			// on an already closed connection does nothing, so the earlier close in the try does
			// not make this one fail.
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
	
	}
	
	/**
	 * Returns the ingredientname column of each ingredients row. There is no ORDER BY, so the
	 * order is whatever the database yields. An empty table gives an empty list; null means an
	 * SQLException was caught.
	 */
	public static ArrayList<String> getIngredientList() 
	{
		
		Connection conn = null;
		Statement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.createStatement();
			
			ArrayList<String>MenuIngredientsList = new ArrayList<String>();
			String sqlCmd = "SELECT * FROM ingredients;";
			resultSet = statement.executeQuery(sqlCmd);
		
			// Step 5: Process ResultSet
			while (resultSet.next()) 
			{
				// JDBC matches column labels without regard to case, so this still finds a column
				// stored as ingredientName.
				String MenuIngredient = resultSet.getString("ingredientname");
				MenuIngredientsList.add(MenuIngredient);
			}

			// Step 6: Close connection;
			System.out.println("Close Connection");
			// Returning inside the try still runs the finally block, which closes the connection
			// only after the list is fully built.
			return MenuIngredientsList;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}	
	
	
	/**
	 * Instance method, unlike the static ones, so callers need a clsDataAccess built inside the
	 * melviNo package. It returns every column of every menuitem row.
	 */
	public ResultSet getMenuItemList() 
	{
		
		Connection conn = null;
		Statement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.createStatement();
			
			String sqlCmd = "SELECT * FROM menuitem;";
			resultSet = statement.executeQuery(sqlCmd);
			
			// Step 6: Close connection
			// The rows are copied first, so the caller can still read them once it is closed
			CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
			// populate reads all remaining rows into memory, so the cost grows with the size of
			// the table.
			rows.populate(resultSet);
			System.out.println("Close Connection");
			return rows;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}	

	
	/**
	 * Sorting by itemFoodType and then itemName groups items of one type together, alphabetical
	 * within the group. For example, types B and A with names z and y come out as A items first.
	 */
	public ArrayList<String> getMenuItemArrayList() 
	{
		
		Connection conn = null;
		Statement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.createStatement();
			
			ArrayList<String>MenuItemList = new ArrayList<String>();
			String sqlCmd = "SELECT * FROM menuitem order by itemFoodType, itemName;";
			resultSet = statement.executeQuery(sqlCmd);
		
			// Step 5: Process ResultSet
			while (resultSet.next()) 
			{
				String MenuItem = resultSet.getString("itemName");
				MenuItemList.add(MenuItem);
			}

			// Step 6: Close connection;
			System.out.println("Close Connection");
			return MenuItemList;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}	
	
	/**
	 * The type is bound as a parameter rather than spliced into the SQL text. A null type compares
	 * as NULL in SQL, matches no row and yields an empty list.
	 */
	public ArrayList<String> getMenuItemArrayList(String itemFoodType) 
	{
		
		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			ArrayList<String>MenuItemList = new ArrayList<String>();
			String sqlCmd = "SELECT * FROM menuitem where itemfoodtype = ? order by itemName;";
			statement = conn.prepareStatement(sqlCmd);
			statement.setString(1, itemFoodType);
			resultSet = statement.executeQuery();
		
			// Step 5: Process ResultSet
			while (resultSet.next()) 
			{
				String MenuItem = resultSet.getString("itemName");
				MenuItemList.add(MenuItem);
			}

			// Step 6: Close connection;
			System.out.println("Close Connection");
			return MenuItemList;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}
	
	/**
	 * Returns the largest itemid among rows of the given type. For ids 101, 105 and 103 the result
	 * is 105. The same 0 comes back when no row matches and when a query fails.
	 */
	public static int getMaxMenuID(String itemFoodType) 
	{

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		int maxItemFoodTypeID = 0;
		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			String sqlCmd = "SELECT max(itemid) AS MAX_ FROM menuitem where itemfoodtype = ?;";
			statement = conn.prepareStatement(sqlCmd);
			statement.setString(1, itemFoodType);
			resultSet = statement.executeQuery(); 
			
			// An aggregate without GROUP BY yields exactly one row. When nothing matches, MAX is
			// SQL NULL and getInt turns it into 0.
			while (resultSet.next())
			{
				maxItemFoodTypeID = resultSet.getInt("MAX_");
				System.out.println("Max MenuItemID = " + maxItemFoodTypeID);
				
			}
			resultSet.close();
			statement.close();

			// Step 6: Close connection
			System.out.println("Close Connection");
			return maxItemFoodTypeID;

		} catch (SQLException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}	
		return 0;
	}
	
	/**
	 * Same disconnected copy as getMenuItemList, restricted to rows whose itemName matches
	 * exactly. Several rows can come back if names repeat.
	 */
	public ResultSet getMenuItembyItemName(String itemName) 
	{
		
		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			String sqlCmd = "SELECT * FROM menuitem where itemName = ?;";
			statement = conn.prepareStatement(sqlCmd);
			statement.setString(1, itemName);
		
			resultSet = statement.executeQuery();
			
			// Step 6: Close connection
			// The rows are copied first, so the caller can still read them once it is closed
			CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
			rows.populate(resultSet);
			System.out.println("Close Connection");
			return rows;
			
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}
	
	/**
	 * Flattens every column of every matching row into one list, in column order. With 7 columns,
	 * one match gives 7 strings. Two matches give 14, with the second row starting at index 7. SQL
	 * NULL values become null entries.
	 */
	public ArrayList<String> getMenuItemInfo(String itemName) 
	{
		
		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet resultSet = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			ArrayList<String>MenuItemInfo = new ArrayList<String>();
			String sqlCmd = "SELECT * FROM menuitem where itemName = ?;";
			statement = conn.prepareStatement(sqlCmd);
			statement.setString(1, itemName);
		
			resultSet = statement.executeQuery();
			
			// The column count comes from the metadata, so it is known before next() is called and
			// stays fixed for every row.
			int columnCount = resultSet.getMetaData().getColumnCount();
			System.out.println("Column Count = " + columnCount);
			
			// Step 5: Process ResultSet
			while (resultSet.next()) 
			{
				// JDBC columns are numbered from 1, so the loop covers 1 through columnCount
				// inclusive.
				for (int colCount = 1; colCount < columnCount + 1; colCount++)
				{
					MenuItemInfo.add(resultSet.getString(colCount));
				}
		
			}

			// Step 6: Close connection;
			System.out.println("Close Connection");
			return MenuItemInfo;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return null;
	
	}		
	
	/**
	 * Inserts a row with only these five columns; any other columns get their table defaults. JDBC
	 * connections start in auto-commit mode, so the row is committed when executeUpdate returns.
	 */
	public void setMenuItems(int itemID, String itemName, String itemFoodType, String itemDesc, double itemPrice) 
	{
		Connection conn = null;
		PreparedStatement statement = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.prepareStatement("INSERT INTO MenuItem (itemID, itemName, itemFoodType, itemDescription, itemPrice) VALUES (?, ?, ?, ?, ?)");
			statement.setInt(1, itemID);
			statement.setString(2, itemName);
			statement.setString(3, itemFoodType);
			statement.setString(4, itemDesc);
			statement.setDouble(5, itemPrice);
			statement.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
	
	}		
		
	/**
	 * Same as the five-argument insert, but also stores the ingredient name and URL columns.
	 */
	public void setMenuItems(int itemID, String itemName, String itemFoodType, String itemDesc, double itemPrice, String ingredient, String URL) 
	{
		Connection conn = null;
		PreparedStatement statement = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			statement = conn.prepareStatement("INSERT INTO MenuItem (itemID, itemName, itemFoodType, itemDescription, itemPrice, ingredientName, URL) VALUES (?, ?, ?, ?, ?, ?, ?)");
			statement.setInt(1, itemID);
			statement.setString(2, itemName);
			statement.setString(3, itemFoodType);
			statement.setString(4, itemDesc);
			statement.setDouble(5, itemPrice);
			statement.setString(6, ingredient);
			statement.setString(7, URL);
			statement.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
	
	}	
	
	/**
	 * Rewrites every listed column of the row whose itemID matches; itemID itself is not changed.
	 * If no row matches, executeUpdate affects zero rows and nothing reports it.
	 */
	public void UpdateMenuItems(int itemID, String itemName, String itemFoodType, String itemDesc, double itemPrice, String ingredient, String URL) 
	{
		Connection conn = null;
		PreparedStatement statement = null;

		// Step 3: Establish Java MySQL connection
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// The placeholders are the six SET values followed by itemID as the seventh. Adding or
			// removing a SET column means renumbering the setX calls below, including the final
			// setInt.
			statement = conn.prepareStatement("update MenuItem SET itemName = ?, " + " itemFoodType = ?, " + 
					" itemDescription = ?, " + " itemPrice = ?, " + 
					" ingredientName = ?, " + " URL = ? " + " where itemID = ?",
					ResultSet.TYPE_SCROLL_SENSITIVE, 
				    ResultSet.CONCUR_UPDATABLE); 
			statement.setString(1, itemName);
			statement.setString(2, itemFoodType);
			statement.setString(3, itemDesc);
			statement.setDouble(4, itemPrice);
			statement.setString(5, ingredient);
			statement.setString(6, URL);
			statement.setInt(7, itemID);
			
			statement.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}  
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
	
	}
	
	/**
	 * Returns the number of rows deleted, or 0 when the name was not found or an SQLException
	 * occurred. Two rows named X give a result of 2.
	 */
	public static int removeMenuItems(String itemName) 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try {
			conn = DriverManager.getConnection(getConnectionString());
			System.out.println("Open Connection");

			// Step 4: Execute query
			ResultSet resultSet = null;
			
			String selCmd = "Select itemName FROM menuitem where itemName = ?;";
			statement = conn.prepareStatement(selCmd);
			statement.setString(1, itemName);
		  
			// Step 5: count the rows matching the item name
			resultSet = statement.executeQuery();
			int rowCount = 0;
			
			// Counting is done by stepping through the rows; only whether the count is above zero
			// is used next.
			while (resultSet.next())
			{
				rowCount++;
			}
			
			if (rowCount > 0)
			{
				// Step 6: delete the rows from the menuitem
				String delCmd = "Delete FROM menuitem where itemName = ?;";
				// A second statement on the same connection, so the select and the delete share
				// one session.
				PreparedStatement delStatement = conn.prepareStatement(delCmd);
				delStatement.setString(1, itemName);
				
				// The return inside the try still runs the finally block, which closes the
				// connection after the delete.
				int result = delStatement.executeUpdate();
				return result;
			}
			else
			{
				System.out.println(itemName + " not found in the database");
			}
			
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			if (conn != null)
			{
				try { conn.close(); }
				catch (Exception ex_conn) {}
			}			
		}
		return 0;
	
	}
	
	/**
	 * Expects employeeID, firstName and lastName columns and reads the set to its end. A missing
	 * label makes getString throw SQLException, which goes to the caller; getEmployeeInfo catches
	 * it.
	 */
	public static void writeResultSet(ResultSet resultSet) throws SQLException {
		// ResultSet is initially before the first data set
		while (resultSet.next()) {
			// It is possible to get the columns via name
			// also possible to get the columns via the column number
			// which starts at 1
			String employeeID = resultSet.getString("employeeID");
			String firstName = resultSet.getString("firstName");
			String lastName = resultSet.getString("lastName");

			System.out.println("Employee ID: " + employeeID);
			System.out.println("First Name: " + firstName);
			System.out.println("Last Name: " + lastName);
		}
	}
	
	/**
	 * Builds a JDBC URL for a server on localhost port 3306 with the database name as its path.
	 * The user and password are taken from system properties, with defaults used when they are
	 * unset.
	 */
	public static String getConnectionString() throws SQLException 
	{
		try 
		{
			String url = "jdbc:mysql://localhost:3306/";
			String dbName = "restauto";
			// Settings read at run time: -Drestauto.user and -Drestauto.password.
			String userName = System.getProperty("restauto.user", "restauto");
			String password = System.getProperty("restauto.password", "restauto");
			
			// The result has the form base URL, database name, then ?user=name&password=value. The
			// values are appended exactly as given.
			String strConnectionString = url + dbName + "?user=" + userName + "&password=" + password;

			return strConnectionString;
		}
		catch (NullPointerException exp2) {
			exp2.printStackTrace();
			return "test";
		}	
		catch (Exception e) {
			e.printStackTrace();
			return "test";
		}			
	}
}
