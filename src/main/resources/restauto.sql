-- Schema and starting data of the restauto database, loaded as root:
--   mariadb < src/main/resources/restauto.sql
-- Loading it again resets the database to this seed.

DROP DATABASE IF EXISTS restauto;
CREATE DATABASE restauto;
USE restauto;

-- The account that clsDataAccess.getConnectionString() names by default.
CREATE USER IF NOT EXISTS 'restauto'@'localhost' IDENTIFIED BY 'restauto';
GRANT ALL PRIVILEGES ON restauto.* TO 'restauto'@'localhost';

-- Columns in this order: UpdateMenuItemPanel reads getMenuItemInfo's values by position.
CREATE TABLE menuitem (
	itemID INT PRIMARY KEY,
	itemName VARCHAR(100) NOT NULL,
	itemFoodType VARCHAR(50) NOT NULL,
	itemDescription VARCHAR(255),
	itemPrice DECIMAL(8,2),
	URL VARCHAR(255),
	ingredientName VARCHAR(50)
);

-- The code names the table both menuitem and MenuItem; table names are case sensitive here.
CREATE VIEW MenuItem AS SELECT itemID, itemName, itemFoodType, itemDescription, itemPrice, URL, ingredientName FROM menuitem;

CREATE TABLE ingredients (
	ingredientname VARCHAR(50) PRIMARY KEY
);

CREATE TABLE employeeinfo (
	employeeID INT PRIMARY KEY,
	firstName VARCHAR(50),
	lastName VARCHAR(50)
);

INSERT INTO ingredients (ingredientname) VALUES
	('Tomato'), ('Sugar'), ('Onions'), ('Hot Sauce'), ('Chicken'), ('Beef'), ('Peppers'), ('Bread');

-- One starter item for each food type, each at its own hundred, so that a new item's
-- getMaxMenuID(food type) + 1 stays inside its type's range.
INSERT INTO menuitem (itemID, itemName, itemFoodType, itemDescription, itemPrice, URL, ingredientName) VALUES
	(100, 'Classic Burger', 'Burgers', 'Beef patty on a toasted bun', 8.99, 'www.google.com/search?q=Classic Burger', 'Beef'),
	(200, 'Lemonade', 'Beverages', 'Fresh squeezed lemonade', 2.49, 'www.google.com/search?q=Lemonade', 'Sugar'),
	(300, 'Buffalo Wings', 'Wings', 'Ten wings in hot sauce', 9.99, 'www.google.com/search?q=Buffalo Wings', 'Hot Sauce'),
	(400, 'Chicken Wrap', 'Wraps', 'Grilled chicken in a flour tortilla', 7.49, 'www.google.com/search?q=Chicken Wrap', 'Chicken'),
	(500, 'Tenders and Shrimp Basket', 'Tenders and Shrimp', 'Chicken tenders with fried shrimp', 11.99, 'www.google.com/search?q=Tenders and Shrimp Basket', 'Chicken'),
	(600, 'Steak Sandwich', 'Sandwiches', 'Sliced steak with grilled onions', 9.49, 'www.google.com/search?q=Steak Sandwich', 'Onions'),
	(700, 'Tomato Flatbread', 'Flatbreads', 'Flatbread with tomato and basil', 8.49, 'www.google.com/search?q=Tomato Flatbread', 'Tomato'),
	(800, 'Stuffed Peppers', 'Appetizers', 'Peppers stuffed with cheese', 6.99, 'www.google.com/search?q=Stuffed Peppers', 'Peppers'),
	(900, 'Garden Salad', 'Salads', 'Greens with tomato and onion', 5.99, 'www.google.com/search?q=Garden Salad', 'Tomato'),
	(1000, 'Burger Combo', 'Combos', 'Classic burger, fries and a drink', 12.99, 'www.google.com/search?q=Burger Combo', 'Beef'),
	(1100, 'Bread Pudding', 'Desserts', 'Warm bread pudding', 4.99, 'www.google.com/search?q=Bread Pudding', 'Bread'),
	(1200, 'Onion Rings', 'Sides', 'Battered onion rings', 3.99, 'www.google.com/search?q=Onion Rings', 'Onions');
